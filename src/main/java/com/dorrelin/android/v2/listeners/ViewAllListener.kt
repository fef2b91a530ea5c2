package com.dorrelin.android.v2.listeners

/**
 * All five view-all arguments are Strings, including the ids; only the first is never null.
 */
interface ViewAllListener {
    fun onSectionViewAllButtonClicked(
        category: String,
        label: String?,
        listName: String?,
        listID: String?,
        sectionId: String?
    )

    fun onSectionItemClicked()
}
