/*
 * Hands back the activity's ViewModelStore on each call, so activity-scoped ViewModels are kept in
 * that store.
 */
package com.dorrelin.android.v2.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
