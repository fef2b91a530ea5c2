/*
 * Fulfils the okay-button callback for the add-address flow but does nothing on click.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.listeners.OkayClickListener

class AddNewAddressOkayClickListener : OkayClickListener {

    override fun onOkayClicked() {
    }

}
