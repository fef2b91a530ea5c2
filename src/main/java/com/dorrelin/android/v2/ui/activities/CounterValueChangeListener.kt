package com.dorrelin.android.v2.ui.activities

import java.math.BigDecimal

/**
 * Told of each value the quantity stepper moves to from its buttons.
 */
interface CounterValueChangeListener {
    fun onValueChanged(newValue: BigDecimal)
}
