/*
 * Holds one banner entry from JSON, with an image, a slider link and optional product and section
 * fields whose snake_case keys map to camelCase properties.
 */
package com.dorrelin.android.v2.models

import com.squareup.moshi.Json

/**
 * All properties are nullable vars, so a decoded banner can be edited afterwards.
 */
data class Banner(@Json(name = "id") var id : String?,
             @Json(name = "image") var image : String?,
             @Json(name = "slider_link") var sliderLink : String?,
             @Json(name = "product_id") var productId : String?,
             @Json(name = "section_type") var sectionType : String?,
             @Json(name = "section_label") var sectionLabel : String?,
             @Json(name = "section_category") var sectionCategory : String?,
             @Json(name = "section_id") var sectionId : String?) {

}
