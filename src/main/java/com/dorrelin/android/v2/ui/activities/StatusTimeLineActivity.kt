/*
 * Inflates the status timeline layout with data binding and attaches a ShipBoxStatusesAdapter,
 * built with only this activity, to the rvStatuses list.
 */
package com.dorrelin.android.v2.ui.activities

import androidx.appcompat.app.AppCompatActivity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.ShipBoxStatusesAdapter
import com.dorrelin.android.v2.databinding.ActivityStatusTimeLineBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class StatusTimeLineActivity : Hilt_StatusTimeLineActivity() {
    private lateinit var binding: ActivityStatusTimeLineBinding
    /**
     * Public and lateinit, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shipBoxStatusesAdapter: ShipBoxStatusesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_status_time_line)

        shipBoxStatusesAdapter = ShipBoxStatusesAdapter(this)
        binding.rvStatuses.adapter = shipBoxStatusesAdapter
    }
}
