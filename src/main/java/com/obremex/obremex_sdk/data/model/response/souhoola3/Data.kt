/*
 * Gson fills redirectionUrl from the JSON redirection_url key; Souhoola3PayResponse nests this as
 * its data.
 */
package com.obremex.obremex_sdk.data.model.response.souhoola3

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("redirection_url")
    val redirectionUrl: String
)
