/*
 * Image view that clips its canvas to a centred circle before the image is drawn.
 */
package com.dorrelin.android.v2.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view that shows its picture inside the largest circle its bounds hold. */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clip = Path()

    override fun onDraw(canvas: Canvas) {
        // The path is rebuilt on each draw, so a size change is picked up, and the one Path is
        // reused instead of allocated per frame.
        clip.reset()
        // For a 200x100 view the circle sits at (100, 50) with radius 50, so the wider side is cut
        // off.
        clip.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
        // save and restore keep the clip from reaching anything drawn on this canvas after the
        // image.
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
    }
}
