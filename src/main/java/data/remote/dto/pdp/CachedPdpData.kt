package data.remote.dto.pdp

/**
 * Product-details payload decoded when no server answer is at hand: an empty response.
 */
const val cachedPdpData: String = "{}"
