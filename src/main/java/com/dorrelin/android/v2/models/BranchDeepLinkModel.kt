/*
 * Maps two link fields from deep-link JSON into mutable nullable properties.
 */
package com.dorrelin.android.v2.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BranchDeepLinkModel(
        @Json(name = "+non_branch_link") var nonBranchLink: String?,
        @Json(name = "\$android_url") var androidUrl: String?
)
