/*
 * Returns the activity's default ViewModel factory, read fresh on each call, for use when a
 * ViewModel is looked up lazily.
 */
package com.dorrelin.android.v2.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class MainActivityViewModelsDefault1(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
