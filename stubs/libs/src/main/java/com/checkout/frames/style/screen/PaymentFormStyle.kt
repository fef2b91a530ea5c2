// Stands in for Checkout.com Frames' PaymentFormStyle.
package com.checkout.frames.style.screen

data class PaymentFormStyle(val paymentDetailsStyle: PaymentDetailsStyle = PaymentDetailsStyle())
