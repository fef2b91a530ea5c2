/*
 * Collects payment-session settings and starts ObremexSdkActivity with them. Callers configure a
 * Builder: button colours and save-card options go straight into ThemeManager as each setter runs,
 * while name, logo and result flags wait in the Builder until build copies them into a new
 * ObremexSdk through its private setters. start then hands the listener to the activity class and
 * puts every other setting into Intent extras before starting the activity from the given context.
 */
package com.obremex.obremex_sdk

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.obremex.obremex_sdk.domain.model.SavedCard
import com.obremex.obremex_sdk.ui.ObremexSdkActivity
import com.obremex.obremex_sdk.ui.ObremexSdkListener
import com.obremex.obremex_sdk.ui.utils.ThemeManager
import java.io.Serializable

class ObremexSdk private constructor(
    val context: Context,
    val clientSecret: String,
    val publicKey: String,
    val obremexSdkListener: ObremexSdkListener,
    val savedCards: Array<SavedCard>? = null
)
{
    /**
     * These properties are written only through the private setters, which build chains; outside
     * code can read them but not change them.
     */
    var appName: String? = null
        private set
    var appLogo: Int? = null
        private set
    var showResultPage: Boolean = true
        private set

    var showTransactionResult: Boolean = true
        private set

    private fun setAppName(appName: String?): ObremexSdk {
        this.appName = appName
        return this
    }

    private fun setAppLogo(appLogo: Int?): ObremexSdk {
        this.appLogo = appLogo
        return this
    }

    private fun showResultPage(showResultPage: Boolean): ObremexSdk {
        this.showResultPage = showResultPage
        return this
    }

    private fun showTransactionResult(showTransactionResult: Boolean): ObremexSdk {
        this.showTransactionResult = showTransactionResult
        return this
    }

    fun start() {
        // The listener goes to the activity class rather than into the Intent, and it is set
        // before startActivity so it is in place when the activity starts.
        ObremexSdkActivity.setObremexSdkListener(obremexSdkListener)
        Intent(context, ObremexSdkActivity::class.java).apply {
            putExtra("clientSecret", clientSecret)
            putExtra("publicKey", publicKey)
            // The cast selects the Parcelable-array overload of putExtra; a null array is stored
            // as a null extra.
            putExtra("savedCards", savedCards as Array<out Parcelable>?)
            // Casting the nullable Int to Serializable lets a null logo be stored, which the Int
            // overload of putExtra could not take.
            putExtra("appLogo", appLogo as Serializable?)
            putExtra("appName", appName)
            putExtra("showResultPage", showResultPage)
            putExtra("showTransactionResult", showTransactionResult)
            context.startActivity(this)
        }
    }

    class Builder(
        val context: Context,
        val clientSecret: String,
        val publicKey: String,
        val obremexSdkListener: ObremexSdkListener,
    ) {

        private var appName: String? = null
        private var appLogo: Int? = null
        private var showResultPage: Boolean = true
        private var showTransactionResult: Boolean = true

        /**
         * ThemeManager is written immediately rather than in build, so the colour applies whether
         * or not build is called, and a new Builder does not reset it.
         */
        fun setButtonBackgroundColor(color: Int): Builder {
            ThemeManager.setButtonBackgroundColor(color)
            return this
        }

        fun setButtonTextColor(color: Int): Builder {
            ThemeManager.setButtonTextColor(color)
            return this
        }

        fun showSaveCard(showSaveCard: Boolean): Builder {
            ThemeManager.setShowSaveCard(showSaveCard)
            return this
        }

        fun saveCardByDefault(saveCardByDefault: Boolean): Builder {
            ThemeManager.setSaveCardByDefault(saveCardByDefault)
            return this
        }

        fun setAppName(appName: String?): Builder {
            // Names longer than 50 characters are cut to their first 50, so a 60-character name
            // keeps 50; null stays null.
            this.appName = appName?.take(50)
            return this
        }

        fun setAppLogo(appLogo: Int?): Builder {
            this.appLogo = appLogo
            return this
        }

        @Deprecated(
            message = "Use showTransactionResult(showTransactionResult: Boolean) instead",
            replaceWith = ReplaceWith("showTransactionResult(showResultPage)")
        )
        /**
         * This sets only showResultPage, which is still sent as its own extra, and leaves
         * showTransactionResult unchanged.
         */
        fun showResultPage(showResultPage: Boolean): Builder {
            this.showResultPage = showResultPage
            return this
        }

        fun showTransactionResult(showTransactionResult: Boolean): Builder {
            this.showTransactionResult = showTransactionResult
            return this
        }

        /**
         * Each private setter returns the same instance, so the chain yields one configured
         * object; flags never set keep their default of true.
         */
        fun build(): ObremexSdk {
            return ObremexSdk(context, clientSecret, publicKey, obremexSdkListener).setAppName(appName)
                .setAppLogo(appLogo).showResultPage(showResultPage).showTransactionResult(showTransactionResult)
        }
    }

}
