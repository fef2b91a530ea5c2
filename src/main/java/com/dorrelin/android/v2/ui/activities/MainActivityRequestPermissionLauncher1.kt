/*
 * Permission result callback that takes no action, whether or not the permission was granted.
 */
package com.dorrelin.android.v2.ui.activities

import androidx.activity.result.ActivityResultCallback

private object MainActivityRequestPermissionLauncher1 : ActivityResultCallback<Boolean> {
    override fun onActivityResult(isGranted: Boolean) {}
}
