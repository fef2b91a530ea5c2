// Stands in for Checkout.com Frames' Padding style value.
package com.checkout.frames.model

data class Padding(val padding: Int = 0)
