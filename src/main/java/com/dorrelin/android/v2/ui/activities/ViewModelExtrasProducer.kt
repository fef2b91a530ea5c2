/*
 * Supplies CreationExtras for view model creation, preferring the given producer and otherwise
 * using the activity's defaults.
 */
package com.dorrelin.android.v2.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras?> {
    override fun invoke(): CreationExtras {
        val extrasFactory = extrasProducer
        // Falls back both when no producer is given and when it returns null, so the result is
        // never null.
        return if (extrasFactory != null) {
            extrasFactory.invoke() ?: activity.defaultViewModelCreationExtras
        } else activity.defaultViewModelCreationExtras
    }
}
