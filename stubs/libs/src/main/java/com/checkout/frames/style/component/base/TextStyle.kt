// Stands in for Checkout.com Frames' TextStyle.
package com.checkout.frames.style.component.base

data class TextStyle(val size: Int = 14)
