/*
 * Paged JSON request for followed stores: offset and limit pick the page, alongside user_id and
 * logged_user_id.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class FollowingStoresRequest(
	@Json(name = "offset") var offset: Int?,
	@Json(name = "user_id") var userID: String?,
	@Json(name = "logged_user_id") var loggedUserID: String?,
	@Json(name = "limit") var limit: Int?
)
