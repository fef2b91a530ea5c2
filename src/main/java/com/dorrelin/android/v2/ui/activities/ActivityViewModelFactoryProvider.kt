/*
 * Lazily supplies the activity's default ViewModel factory, reading the property afresh on each
 * call rather than caching it.
 */
package com.dorrelin.android.v2.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProvider(val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
