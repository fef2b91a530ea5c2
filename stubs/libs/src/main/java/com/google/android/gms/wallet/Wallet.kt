// Stands in for Google Pay's Wallet (play-services-wallet): the payments client factory.
package com.google.android.gms.wallet

import android.content.Context

object Wallet {
    class WalletOptions private constructor(val environment: Int) {
        class Builder {
            private var environment = WalletConstants.ENVIRONMENT_PRODUCTION
            fun setEnvironment(environment: Int) = apply { this.environment = environment }
            fun build() = WalletOptions(environment)
        }
    }

    /**
     * The context is ignored here, while Google Pay builds its client on it.
     */
    @JvmStatic
    fun getPaymentsClient(context: Context, options: WalletOptions) = PaymentsClient(options)
}
