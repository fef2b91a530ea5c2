// Stands in for Checkout.com Frames' ImageStyle.
package com.checkout.frames.style.component.base

data class ImageStyle(val image: Int? = null)
