/*
 * Wraps two ApiService calls, a product search and suggestions for a key, in cold flows that
 * report progress as ApiResultResource values. Each collection emits Loading, runs the call once,
 * then emits either one Error or one Success. Ktor HTTP failures are split by status family, and
 * the response body is passed to cleanMessage from BaseRepository to build the message. I/O
 * failures map to code -2 and anything else to a null code. Each new collection repeats the
 * request.
 */
package data.repository.search

import base.BaseRepository
import base.cleanMessage

import data.remote.api.ApiService
import data.remote.dto.productListing.ProductListResponse
import data.remote.dto.productListing.request.SearchRequestModel
import data.remote.dto.searchsuggestions.SearchSuggestionsResponse

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import utils.ApiResultResource

class SearchRepository(
       val api: ApiService
) : BaseRepository() {

   /**
    * Fetches products for the request. A 404 reply, for example, lands in the
    * ClientRequestException branch, and its status value 404 becomes the error code.
    */
   fun fetchProducts(request: SearchRequestModel): Flow<ApiResultResource<ProductListResponse>> = flow {
       emit(ApiResultResource.Loading)
       // The result is kept outside the try so the Success emit happens after the catch blocks. An
       // exception thrown by a collector while receiving it is therefore not turned into an Error.
       var success: ApiResultResource<ProductListResponse>? = null
       try {
           success = ApiResultResource.Success(api.fetchProducts(request))
       } catch (e: RedirectResponseException) {
           emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
       } catch (e: ClientRequestException) {
           // Reading the body can itself fail; in that case cleanMessage gets null along with the
           // status.
           val body = try {
               e.response.bodyAsText()
           } catch (ex: Exception) {
               null
           }
           val msg = cleanMessage(body, e.response.status)
           emit(ApiResultResource.Error(e.response.status.value, msg))
       } catch (e: ServerResponseException) {
           val body = try {
               e.response.bodyAsText()
           } catch (ex: Exception) {
               null
           }
           val msg = cleanMessage(body, e.response.status)
           emit(ApiResultResource.Error(e.response.status.value, msg))
       } catch (e: IOException) {
           // The code -2 keeps transport failures apart from HTTP status codes.
           emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
       } catch (e: Exception) {
           emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
       }
       success?.let { emit(it) }
   }

    /**
     * Follows the same Loading, then Error or Success sequence as fetchProducts, for suggestions
     * matching key.
     */
    fun fetchSuggestionsForUser(key: String): Flow<ApiResultResource<SearchSuggestionsResponse>> = flow {
        emit(ApiResultResource.Loading)
        var success: ApiResultResource<SearchSuggestionsResponse>? = null
        try {
            success = ApiResultResource.Success(api.fetchSuggestionsForUser(key))
        } catch (e: RedirectResponseException) {
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
        } catch (e: ClientRequestException) {
            val body = try {
                e.response.bodyAsText()
            } catch (ex: Exception) {
                null
            }
            val msg = cleanMessage(body, e.response.status)
            emit(ApiResultResource.Error(e.response.status.value, msg))
        } catch (e: ServerResponseException) {
            val body = try {
                e.response.bodyAsText()
            } catch (ex: Exception) {
                null
            }
            val msg = cleanMessage(body, e.response.status)
            emit(ApiResultResource.Error(e.response.status.value, msg))
        } catch (e: IOException) {
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
        success?.let { emit(it) }
    }


}
