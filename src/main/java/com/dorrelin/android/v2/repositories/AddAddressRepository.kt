/*
 * Groups address-list operations as suspend functions, each forwarding one ApiService call through
 * the inherited safeApiCall and returning the typed Resource it produces.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.models.pickupaddress.PickupAddressResponse
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.ChangePasswordResponse
import com.dorrelin.android.v2.network.requests.RemoveAddressRequest
import com.dorrelin.android.v2.network.responses.AddressesResponse

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance is injected, but apiService is a public var and can be reassigned after
 * construction.
 */
@Singleton
class AddAddressRepository @Inject constructor(
    var apiService: ApiService
) : BaseRepository() {

    /**
     * userID is nullable and is passed through unchanged, null included.
     */
    suspend fun getAddresses(userID: String?): Resource<AddressesResponse> = safeApiCall {
        apiService.getAddresses(userID)
    }

    suspend fun getPickupAddresses(): Resource<PickupAddressResponse> = safeApiCall {
        apiService.getPickupAddresses()
    }

    suspend fun removeAddress(removeAddressRequest: RemoveAddressRequest): Resource<ChangePasswordResponse> = safeApiCall {
        apiService.removeAddress(removeAddressRequest)
    }

    /**
     * Takes the same request type and returns the same response type as removeAddress; only the
     * ApiService method differs.
     */
    suspend fun getDefaultAddress(removeAddressRequest: RemoveAddressRequest): Resource<ChangePasswordResponse> = safeApiCall {
        apiService.getDefaultAddress(removeAddressRequest)
    }
}
