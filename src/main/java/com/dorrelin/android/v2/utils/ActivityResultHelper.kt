package com.dorrelin.android.v2.utils

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

class ActivityResultHelper(private val activity: AppCompatActivity) {

    // Use ActivityResultLauncher to handle the result using the new API
    private val resultLauncher: ActivityResultLauncher<Intent>
    private var callback: ((resultCode: Int, data: Intent?) -> Unit)? = null

    init {
        // registerForActivityResult must run before the activity reaches STARTED, so create this
        // helper during activity setup such as onCreate.
        resultLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // This is the result handler
            callback?.invoke(result.resultCode, result.data)
        }
    }

    // Launches an activity with a callback to handle the result
    fun launch(intent: Intent, callback: (resultCode: Int, data: Intent?) -> Unit) {
        // Only one callback is kept; a later launch replaces it before an earlier result arrives.
        this.callback = callback
        resultLauncher.launch(intent)
    }

}
