/*
 * Fans each analytics event out to a fixed list of delegate loggers, which is one
 * FacebookEventLogger built from the Context and AppPreferences given at construction. Callers
 * treat this class as a single EventLogger. Every override walks the list in order and calls the
 * delegate method of the same name with the caller's map. No state is kept between calls beyond
 * that list. No method filters, copies or validates the data, so the keys and values a destination
 * needs must already be in the map.
 */
package com.dorrelin.android.v2.analytics

import android.content.Context
import com.dorrelin.android.v2.AppPreferences

/**
 * The context and appPreferences parameters are not stored as properties; they are used only to
 * build the delegate list below.
 */
class CartlowEventsLogger(
    context: Context,
    appPreferences: AppPreferences
) :
    EventLogger {
    /**
     * Built once per instance and read-only, so the set of destinations is fixed for the
     * instance's lifetime; to send events to another backend, add it to this listOf call. List
     * order is call order: with two entries, the first entry's call returns before the second
     * entry's call starts.
     */
    private val eventLoggersList = listOf(FacebookEventLogger(context, appPreferences))

    /**
     * This is the pattern for every override below. forEach makes each delegate call in turn on
     * the caller's thread before returning. There is no try/catch, so an exception from one
     * delegate stops the loop, later delegates never see the event, and the exception reaches the
     * caller.
     */
    override fun logScreenViewEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logScreenViewEvent(eventData)
        }
    }

    /**
     * The same map instance goes to each delegate without a copy. If one delegate adds or removes
     * keys, the next delegate and the caller see the changed map.
     */
    override fun logViewedProducEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logViewedProducEvent(eventData)
        }
    }

    override fun logAddToCartEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logAddToCartEvent(eventData)
        }
    }

    override fun logRemovedFromCartEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logRemovedFromCartEvent(eventData)
        }
    }

    override fun logBuyNowEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logBuyNowEvent(eventData)
        }
    }

    /**
     * This reaches only logPurchasedEvent and does not also trigger logEcommercePurchaseEvent or
     * logPaymentSuccessfulEvent. A caller that wants several of these recorded must call each one.
     */
    override fun logPurchasedEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logPurchasedEvent(eventData)
        }
    }

    override fun logBeginCheckoutEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logBeginCheckoutEvent(eventData)
        }
    }

    override fun logAddToWishlistEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logAddToWishlistEvent(eventData)
        }
    }

    override fun logRemoveFromWishlistEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logRemoveFromWishlistEvent(eventData)
        }
    }

    override fun logShareEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logShareEvent(eventData)
        }
    }

    override fun logMoreDetailsEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logMoreDetailsEvent(eventData)
        }
    }

    override fun logUserLoginSuccessfulEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logUserLoginSuccessfulEvent(eventData)
        }
    }

    override fun logUserSignupSuccessfulEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logUserSignupSuccessfulEvent(eventData)
        }
    }

    override fun logSortEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logSortEvent(eventData)
        }
    }

    override fun logProductSoldOutEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logProductSoldOutEvent(eventData)
        }
    }

    override fun logProductCancellationEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logProductCancellationEvent(eventData)
        }
    }

    /**
     * An empty map is passed through as is; whether an event with no parameters is accepted is up
     * to each delegate.
     */
    override fun logActivateAppEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logActivateAppEvent(eventData)
        }
    }

    override fun logSearchEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logSearchEvent(eventData)
        }
    }

    override fun logAddedPaymentInfoEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logAddedPaymentInfoEvent(eventData)
        }
    }

    override fun logAddedShippingInfoEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logAddedShippingInfoEvent(eventData)
        }
    }

    override fun logGenerateLeadEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logGenerateLeadEvent(eventData)
        }
    }

    override fun logRefundEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logRefundEvent(eventData)
        }
    }

    override fun logSelectItemEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logSelectItemEvent(eventData)
        }
    }

    override fun logSelectPromotionEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logSelectPromotionEvent(eventData)
        }
    }

    override fun logViewCartEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logViewCartEvent(eventData)
        }
    }

    override fun logViewItemListEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logViewItemListEvent(eventData)
        }
    }

    override fun logViewPromotionEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logViewPromotionEvent(eventData)
        }
    }

    override fun logLogoutEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logLogoutEvent(eventData)
        }
    }

    override fun logPaymentCancelEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logPaymentCancelEvent(eventData)
        }
    }

    override fun logPaymentSuccessfulEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logPaymentSuccessfulEvent(eventData)
        }
    }

    override fun logPendingPaymentEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logPendingPaymentEvent(eventData)
        }
    }

    override fun logUnhappyClickEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logUnhappyClickEvent(eventData)
        }
    }

    override fun logHappyClickEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logHappyClickEvent(eventData)
        }
    }

    /**
     * This method and the logBannerClickWith and logImageBannerClickWith variants below share no
     * routing here. The caller chooses which one fits a given banner tap, and each reaches only
     * the delegate method of the same name.
     */
    override fun logBannerClickEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logBannerClickEvent(eventData)
        }
    }

    override fun logEcommercePurchaseEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logEcommercePurchaseEvent(eventData)
        }
    }

    override fun logEventCategorySelected(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logEventCategorySelected(eventData)
        }
    }

    override fun logEventBrandSelected(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logEventBrandSelected(eventData)
        }
    }

    override fun logEventSettingsScreenOptionSelection(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logEventSettingsScreenOptionSelection(eventData)
        }
    }

    override fun logCreditSpendEvent(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logCreditSpendEvent(eventData)
        }
    }

    override fun logBannerClickWithProduct(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach {
            it.logBannerClickWithProduct(eventData)
        }
    }

    /**
     * This one-line forEach form behaves exactly like the multi-line blocks above.
     */
    override fun logBannerClickWithSection(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach { it.logBannerClickWithSection(eventData) }
    }

    override fun logBannerClickWithSliderLink(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach { it.logBannerClickWithSliderLink(eventData) }
    }

    override fun logImageBannerClickWithProduct(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach { it.logImageBannerClickWithProduct(eventData) }
    }

    override fun logImageBannerClickWithSection(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach { it.logImageBannerClickWithSection(eventData) }
    }

    override fun logImageBannerClickWithCategory(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach { it.logImageBannerClickWithCategory(eventData) }
    }

    /**
     * When EventLogger gains a method, a matching forwarding override must be added here too, or
     * this non-abstract class stops compiling.
     */
    override fun logSoldOutFromCartList(eventData: HashMap<String, Any>) {
        eventLoggersList.forEach { it.logSoldOutFromCartList(eventData) }
    }
}
