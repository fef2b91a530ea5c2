/*
 * Produces ViewModel creation extras. It uses the producer's result when a producer is given and
 * returns non-null. Otherwise it falls back to the activity's default extras.
 */
package com.dorrelin.android.v2.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class MainActivityViewModelsDefault3(private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        return ((extrasProducer?.invoke()) ?: activity.defaultViewModelCreationExtras)
    }
}
