package com.dorrelin.android.v2.ui.activities

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import java.math.BigDecimal

/**
 * The item details quantity stepper: a minus button, the value and a plus button. The buttons
 * move the value by one within minValue..maxValue (no upper end while maxValue is null); a button
 * whose isBoundaryLimit is set is disabled while the value stands at its end of that range.
 */
class QuantityStepper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    class StepButton(context: Context) : AppCompatButton(context) {
        var isBoundaryLimit = false
    }

    class DisplayBoundaries(var displayBoundary: Int = 0)

    companion object {
        val displayBoundaries = DisplayBoundaries()
    }

    val buttonViewDec = StepButton(context).apply { text = "-" }
    private val valueView = TextView(context)
    val buttonView = StepButton(context).apply { text = "+" }
    var counterValueChangeListener: CounterValueChangeListener? = null
    var minValue: BigDecimal = BigDecimal.ONE
    var maxValue: BigDecimal? = null
    private var value: BigDecimal = BigDecimal.ONE

    init {
        orientation = HORIZONTAL
        addView(buttonViewDec)
        addView(valueView)
        addView(buttonView)
        buttonViewDec.setOnClickListener { step(value.minus(BigDecimal.ONE)) }
        buttonView.setOnClickListener { step(value.plus(BigDecimal.ONE)) }
        showValue(value)
    }

    /** Shows a starting value without telling the listener. */
    fun setValueDefault(valueDefault: BigDecimal) = showValue(valueDefault)

    fun freeze() {
        buttonViewDec.isEnabled = false
        buttonView.isEnabled = false
    }

    fun unfreeze() = showValue(value)

    private fun step(newValue: BigDecimal) {
        if (newValue < minValue || maxValue?.let { newValue > it } == true) return
        showValue(newValue)
        counterValueChangeListener?.onValueChanged(newValue)
    }

    private fun showValue(newValue: BigDecimal) {
        value = newValue
        valueView.text = newValue.toPlainString()
        buttonViewDec.isEnabled = !(buttonViewDec.isBoundaryLimit && newValue <= minValue)
        buttonView.isEnabled = !(buttonView.isBoundaryLimit && maxValue?.let { newValue >= it } == true)
    }
}
