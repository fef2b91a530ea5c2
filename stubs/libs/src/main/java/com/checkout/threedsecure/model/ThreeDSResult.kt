// Stands in for Checkout.com Frames' ThreeDSResult.
package com.checkout.threedsecure.model

sealed class ThreeDSResult {
    data class Success(val token: String) : ThreeDSResult()
    object Failure : ThreeDSResult()
    data class Error(val error: Exception) : ThreeDSResult()
}
