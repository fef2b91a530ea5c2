package com.dorrelin.android.v2.listeners

/**
 * All five view-all arguments are Strings, including the ids; only the first is never null.
 */
interface ViewAllListener {
    fun onSectionViewAllButtonClicked(
        sectionName: String,
        categoryID: String?,
        categoryName: String?,
        sectionId: String?,
        trackingId: String?
    )

    fun onSectionItemClicked()
}
