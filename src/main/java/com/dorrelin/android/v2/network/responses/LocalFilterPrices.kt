/*
 * A plain min/max pair with no Moshi annotations; min is an Int, max a String, both nullable.
 */
package com.dorrelin.android.v2.network.responses

data class LocalFilterPrices(
    val min:Int?=null,
    val max:String?=null)
