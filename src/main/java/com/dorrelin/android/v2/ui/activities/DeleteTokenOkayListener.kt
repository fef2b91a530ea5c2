package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.listeners.OkayClickListener

class DeleteTokenOkayListener : OkayClickListener {
    override fun onOkayClicked() {
    }
}
