// Stands in for Checkout.com Frames' PaymentDetailsStyle.
package com.checkout.frames.style.screen

import com.checkout.frames.style.component.ScreenHeaderStyle

data class PaymentDetailsStyle(val screenHeader: ScreenHeaderStyle = ScreenHeaderStyle())
