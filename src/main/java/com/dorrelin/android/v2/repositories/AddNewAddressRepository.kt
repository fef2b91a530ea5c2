/*
 * Collects the calls needed to enter a new address: submitting it, marking a default, phone
 * verification, and state and city lookups. Each suspend function forwards one request to
 * ApiService inside the inherited safeApiCall and returns the resulting Resource, so callers
 * handle every result through the same wrapper type.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.AddNewAddressRequest
import com.dorrelin.android.v2.network.requests.ChangePasswordResponse
import com.dorrelin.android.v2.network.requests.RemoveAddressRequest
import com.dorrelin.android.v2.network.requests.StatesRequest
import com.dorrelin.android.v2.network.requests.VerifyPhoneNumberRequest
import com.dorrelin.android.v2.network.responses.AddNewAddressResponse
import com.dorrelin.android.v2.network.responses.CitiesResponse
import com.dorrelin.android.v2.network.responses.ProductBeforeAddResponse
import com.dorrelin.android.v2.network.responses.StatesResponse
import com.dorrelin.android.v2.network.responses.VerifyPhoneNumberResponse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddNewAddressRepository @Inject constructor(
    var apiService: ApiService
) : BaseRepository() {

    suspend fun getAddAddressNewResponse(addNewAddressRequest: AddNewAddressRequest): Resource<AddNewAddressResponse> = safeApiCall {
        apiService.getAddAddressNewResponse(addNewAddressRequest)
    }

    /**
     * Mirrors AddAddressRepository.getDefaultAddress exactly: same request type, ApiService method
     * and result type.
     */
    suspend fun getDefaultAddress(removeAddressRequest: RemoveAddressRequest): Resource<ChangePasswordResponse> = safeApiCall {
        apiService.getDefaultAddress(removeAddressRequest)
    }

    /**
     * Takes no input and returns ProductBeforeAddResponse, not the CitiesResponse that getCities
     * yields.
     */
    suspend fun getDubaiCities(): Resource<ProductBeforeAddResponse> = safeApiCall {
        apiService.getDubaiCities()
    }

    suspend fun verifyPhoneNumber(verifyPhoneNumberRequest: VerifyPhoneNumberRequest): Resource<VerifyPhoneNumberResponse> = safeApiCall {
        apiService.verifyPhoneNumber(verifyPhoneNumberRequest)
    }

    /**
     * Takes no arguments, whereas getCities requires a StatesRequest to choose which state's
     * cities to load.
     */
    suspend fun getStates(): Resource<StatesResponse> = safeApiCall {
        apiService.getStates()
    }

    suspend fun getCities(statesRequest: StatesRequest): Resource<CitiesResponse> = safeApiCall {
        apiService.getCities(statesRequest)
    }
}
