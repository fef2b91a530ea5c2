package com.dorrelin.android.v2.ui.fragments

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Horizontal LinearLayoutManager that sizes each item to a quarter of the
 * recycler view's width.
 */
class QuarterWidthLayoutManager internal constructor(context: Context) : LinearLayoutManager(context) {
    /**
     * Any requested orientation is replaced by horizontal.
     */
    override fun setOrientation(orientation: Int) {
        super.setOrientation(androidx.recyclerview.widget.RecyclerView.HORIZONTAL)
    }

    override fun checkLayoutParams(lp: androidx.recyclerview.widget.RecyclerView.LayoutParams): Boolean {
        // Rewrites every item's width on each check; a 1080 px view gives 270 px items.
        lp.width = width / 4
        return true
    }
}
