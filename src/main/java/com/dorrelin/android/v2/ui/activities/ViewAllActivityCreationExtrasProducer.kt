/*
 * Supplies view-model creation extras, preferring a caller-given producer and falling back to the
 * activity's own defaults.
 */
package com.dorrelin.android.v2.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewAllActivityCreationExtrasProducer(
    val extrasProducer: Function0<CreationExtras?>?,
    val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = this.extrasProducer
        val extras: CreationExtras? = if (producer != null) producer.invoke() else null
        // A missing producer and a producer that returns null both end in the activity's default
        // extras.
        return if (extras != null) extras else activity.defaultViewModelCreationExtras
    }
}
