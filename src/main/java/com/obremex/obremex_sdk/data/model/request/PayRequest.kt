package com.obremex.obremex_sdk.data.model.request

/**
 * Common type of the request bodies sent to the pay endpoint.
 */
abstract class PayRequest
