/*
 * Moshi generates an adapter for this class, which has no properties, so it serializes as {}.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Metadata
