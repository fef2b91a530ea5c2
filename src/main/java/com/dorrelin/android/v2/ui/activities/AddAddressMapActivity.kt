/*
 * Hilt-injected screen that only inflates the add-address map layout; it adds nothing beyond the
 * base activity's creation.
 */
package com.dorrelin.android.v2.ui.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.dorrelin.android.v2.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class AddAddressMapActivity : Hilt_AddAddressMapActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_address_map)
    }
}
