/*
 * Defines the address operations the domain layer calls, each a suspend function returning a Flow
 * of ApiResultResource around its response. Lookups return the address list or state and city
 * data, while changes take a request object and return a CommonResponse.
 */
package domain.repository.address

import data.remote.dto.address.StatesAndCitiesResponse
import domain.model.CommonResponse
import domain.model.address.AddressActionRequest
import domain.model.address.AddressFormRequest
import domain.model.address.AddressesDomainResponse
import kotlinx.coroutines.flow.Flow
import utils.ApiResultResource

interface AddressRepository {

    suspend fun getAllAddresses(userId: String):
            Flow<ApiResultResource<AddressesDomainResponse>>

    /**
     * Setting the default and deleting both take an AddressActionRequest, while saving and
     * updating share AddressFormRequest.
     */
    suspend fun setDefaultAddress(
        request: AddressActionRequest
    ): Flow<ApiResultResource<CommonResponse>>

    suspend fun saveAddress(
        request: AddressFormRequest
    ): Flow<ApiResultResource<CommonResponse>>

    suspend fun updateAddress(
        request: AddressFormRequest
    ): Flow<ApiResultResource<CommonResponse>>

    suspend fun deleteAddress(
        request: AddressActionRequest
    ): Flow<ApiResultResource<CommonResponse>>

    /**
     * City and state lookups share the same data-layer StatesAndCitiesResponse type.
     */
    suspend fun getAllCitiesOfState(stateId: String):
            Flow<ApiResultResource<StatesAndCitiesResponse>>

    suspend fun getAllStates(country: String):
            Flow<ApiResultResource<StatesAndCitiesResponse>>
}
