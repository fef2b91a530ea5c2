/*
 * Fronts the buy-back network calls: each suspend method hands its arguments unchanged to the
 * matching ApiService method inside BaseRepository's safeApiCall and returns the Resource that
 * call produces. No state is kept beyond the injected ApiService, so the calls are independent and
 * need no set order. Five of the methods take BuyBackPartnerRequest as their body. Order
 * confirmation and order history both return BuyBackOrderConfirmationNew.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.models.BuyBackTermsAndCondistionsResponse
import com.dorrelin.android.v2.models.buybackmodel.BuyBackOrderCancelReasons
import com.dorrelin.android.v2.models.buybackmodel.BuyBackOrderConfirmationNew
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.BuyBackOrderCancelRequest
import com.dorrelin.android.v2.network.requests.BuyBackPartnerRequest
import com.dorrelin.android.v2.network.requests.BuyBackTermsConditionsRequest
import com.dorrelin.android.v2.network.responses.BuyBackBrandsResponse
import com.dorrelin.android.v2.network.responses.BuyBackCategories
import com.dorrelin.android.v2.network.responses.BuyBackDevicesResponse
import com.dorrelin.android.v2.network.responses.BuyBackOrderCancelResponse
import javax.inject.Inject

class BuyBackRepository @Inject constructor(
    var apiService: ApiService
): BaseRepository() {

    /**
     * The url is passed on exactly as given; no base path, check or rewrite is applied here.
     */
    suspend fun getBuyBackTermsAndConditions(
        url: String,
        buyBackTermsConditionsRequest: BuyBackTermsConditionsRequest
    ): Resource<BuyBackTermsAndCondistionsResponse> {
        return safeApiCall {
            apiService.getBuybackTermsAndCondition(url, buyBackTermsConditionsRequest)
        }
    }

    suspend fun getBuyBackCategories(
        url: String,
        buyBackPartnerRequest: BuyBackPartnerRequest
    ): Resource<BuyBackCategories> {
        return safeApiCall {
            apiService.getBuyBackCategories(url, buyBackPartnerRequest)
        }
    }

    suspend fun getBuyBackBrands(
        url: String,
        buyBackBrandsRequest: BuyBackPartnerRequest
    ): Resource<BuyBackBrandsResponse> {
        return safeApiCall {
            apiService.getBuyBackBrands(url, buyBackBrandsRequest)
        }
    }

    suspend fun getBuyBackDevices(
        url: String,
        buyBackDevicesRequest: BuyBackPartnerRequest
    ): Resource<BuyBackDevicesResponse> {
        return safeApiCall {
            apiService.getBuyBackDevices(url, buyBackDevicesRequest)
        }
    }

    /**
     * Reuses BuyBackPartnerRequest as its body, and its result type is the same
     * BuyBackOrderConfirmationNew that getBuyBackOrderHistoryResponse returns.
     */
    suspend fun getBuyBackConfirmOrder(
        url: String,
        buyBackOrderConfirmationRequest: BuyBackPartnerRequest
    ): Resource<BuyBackOrderConfirmationNew> {
        return safeApiCall {
            apiService.getBuyBackConfirmOrder(url, buyBackOrderConfirmationRequest)
        }
    }

    /**
     * Only order cancellation takes its own BuyBackOrderCancelRequest; both the url and the body
     * pass through unmodified.
     */
    suspend fun getBuyBackCancelOrderResponse(
        url: String,
        buyBackOrderCancelRequest: BuyBackOrderCancelRequest
    ): Resource<BuyBackOrderCancelResponse> {
        return safeApiCall {
            apiService.getBuyBackCancelOrderResponse(url, buyBackOrderCancelRequest)
        }
    }

    suspend fun getBuyBackOrderHistoryResponse(
        url: String,
        buyBackUserOrderHistoryRequest: BuyBackPartnerRequest
    ): Resource<BuyBackOrderConfirmationNew> {
        return safeApiCall {
            apiService.getBuyBackOrderHistoryResponse(url, buyBackUserOrderHistoryRequest)
        }
    }

    /**
     * Takes no url or body, so what it fetches depends entirely on
     * ApiService.getBBCancelOrderReasons.
     */
    suspend fun getBBCancelOrderReasons(): Resource<BuyBackOrderCancelReasons> {
        return safeApiCall {
            apiService.getBBCancelOrderReasons()
        }
    }
}
