// Stands in for Checkout.com Frames' ScreenHeaderStyle.
package com.checkout.frames.style.component

import com.checkout.frames.style.component.base.ContainerStyle
import com.checkout.frames.style.component.base.ImageStyle
import com.checkout.frames.style.component.base.TextStyle

data class ScreenHeaderStyle(
    val titleLabel: String? = null,
    val titleTextStyle: TextStyle = TextStyle(),
    val backButtonImageStyle: ImageStyle = ImageStyle(),
    val containerStyle: ContainerStyle = ContainerStyle()
)
