package com.dorrelin.android.v2.ui.activities

/**
 * Extra keys of the intent that opens SearchActivity on a store's or a brand's items.
 */
object IntentKeys {
    const val ROUTE = "route"
    const val STORE_ID = "store_id"
    const val STORE_TITLE = "store_title"
    const val BRAND_ID = "brand_id"
    const val BRAND_NAME = "brand_name"
}

/**
 * Which item list SearchActivity opens, passed as [IntentKeys.ROUTE].
 */
object SearchRoute {
    const val STORE_ITEM_LIST = "store_item_list"
    const val BRAND_ITEM_LIST = "brand_item_list"
}
