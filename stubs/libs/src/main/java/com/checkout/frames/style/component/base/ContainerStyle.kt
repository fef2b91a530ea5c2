// Stands in for Checkout.com Frames' ContainerStyle.
package com.checkout.frames.style.component.base

import com.checkout.frames.model.Padding

data class ContainerStyle(val padding: Padding = Padding())
