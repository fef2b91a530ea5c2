/*
 * Holds the home payload that Moshi fills from the JSON keys named in each @Json annotation. Every
 * field is nullable and defaults to null, so a missing key stays null. The lists may also contain
 * null elements, so readers must null-check both the list and its items.
 */
package com.dorrelin.android.v2.network.responses

import com.dorrelin.android.v2.models.Banner
import com.dorrelin.android.v2.models.Category
import com.dorrelin.android.v2.models.DailyDeals
import com.dorrelin.android.v2.models.Section
import com.dorrelin.android.v2.models.homemodels.HomeGrades
import com.dorrelin.android.v2.models.homemodels.HomeWelcome
import com.squareup.moshi.Json

data class HomeResponse(
    @Json(name = "status")
    var status: String? = null,

    @Json(name = "grade_section_title")
    var homeSectionTitle:String?=null,

    @Json(name = "grade_section_url")
    var gradeSectionURL:String?=null,

    @Json(name = "banner")
    var banner: List<Banner?>? = null,

    @Json(name = "category")
    var category: List<Category?>? = null,

    @Json(name = "daily_deals")
    var dailyDeals: DailyDeals? = null,

    @Json(name = "sections")
    var sections: List<Section?>? = null,

    @Json(name = "home_grade")
    var homeGrades:List<HomeGrades?>?=null,

    @Json(name = "home_welcome")
    var homeWelcome:HomeWelcome?=null,

   @Json(name = "home_message")
   var homeMessage:String?=null,

   @Json(name = "home_message_color")
   var homeMessageColor:String?=null

)
