// Stands in for Innovattic's RangeSeekBar: a bar from 0 to max with two thumbs; dragging the nearer
// thumb changes the range and tells the listener.
package com.innovattic.rangeseekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The library's own XML attributes, such as its max and thumb drawables, are never read; only the
 * setters change this bar.
 */
class RangeSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface SeekBarChangeListener {
        fun onStartedSeeking()
        fun onStoppedSeeking()
        fun onValueChanged(minThumbValue: Int, maxThumbValue: Int)
    }

    private var max = 100
    private var minThumbValue = 0
    private var maxThumbValue = 100
    private var listener: SeekBarChangeListener? = null
    private var draggingMin = false
    private val radius = 12 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = radius / 3 }

    fun setSeekBarChangeListener(listener: SeekBarChangeListener?) {
        this.listener = listener
    }

    fun setMax(max: Int) {
        this.max = max.coerceAtLeast(1)
        minThumbValue = minThumbValue.coerceIn(0, this.max)
        maxThumbValue = maxThumbValue.coerceIn(minThumbValue, this.max)
        invalidate()
    }

    fun setMinThumbValue(value: Int) {
        minThumbValue = value.coerceIn(0, maxThumbValue)
        invalidate()
    }

    fun setMaxThumbValue(value: Int) {
        maxThumbValue = value.coerceIn(minThumbValue, max)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((radius * 2).roundToInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    private fun xOf(value: Int) = paddingLeft + radius + (width - paddingLeft - paddingRight - 2 * radius) * value / max

    private fun valueAt(x: Float) =
        ((x - paddingLeft - radius) / (width - paddingLeft - paddingRight - 2 * radius) * max).roundToInt().coerceIn(0, max)

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        paint.color = Color.LTGRAY
        canvas.drawLine(xOf(0), y, xOf(max), y, paint)
        paint.color = Color.DKGRAY
        canvas.drawLine(xOf(minThumbValue), y, xOf(maxThumbValue), y, paint)
        canvas.drawCircle(xOf(minThumbValue), y, radius, paint)
        canvas.drawCircle(xOf(maxThumbValue), y, radius, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val toMin = abs(event.x - xOf(minThumbValue))
                val toMax = abs(event.x - xOf(maxThumbValue))
                // Thumbs on one spot: a touch on their left takes the min thumb.
                draggingMin = toMin < toMax || (toMin == toMax && event.x < xOf(minThumbValue))
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartedSeeking()
            }
            MotionEvent.ACTION_MOVE -> {
                if (draggingMin) setMinThumbValue(valueAt(event.x)) else setMaxThumbValue(valueAt(event.x))
                listener?.onValueChanged(minThumbValue, maxThumbValue)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener?.onStoppedSeeking()
        }
        return true
    }
}
