// Stands in for Google Pay's ButtonOptions.
package com.google.android.gms.wallet.button

class ButtonOptions private constructor(val buttonType: Int, val allowedPaymentMethods: String) {
    /**
     * Only the button type and the allowed payment methods are kept here, while Google Pay's
     * builder also takes a button theme and a corner radius.
     */
    class Builder internal constructor() {
        private var buttonType = 0
        private var allowedPaymentMethods = ""
        fun setButtonType(buttonType: Int) = apply { this.buttonType = buttonType }
        fun setAllowedPaymentMethods(allowedPaymentMethods: String) = apply { this.allowedPaymentMethods = allowedPaymentMethods }
        fun build() = ButtonOptions(buttonType, allowedPaymentMethods)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
