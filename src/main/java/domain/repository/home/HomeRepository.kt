/*
 * Wraps three home-data calls on ApiService as cold flows that report loading, success or a mapped
 * error to the collector. Each method follows the same template: emit Loading, call the API once,
 * then turn Ktor's 3xx, 4xx and 5xx response exceptions, I/O failures and any other exception into
 * an Error with a code and a message. For 4xx and 5xx, the text comes from cleanMessage, fed with
 * the response body when it can be read. Each new collection repeats the request.
 */
package domain.repository.home

import base.BaseRepository
import base.cleanMessage
import data.remote.api.ApiService
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.HomeResponse
import utils.ApiResultResource

class HomeRepository(private val apiService: ApiService) : BaseRepository() {


    /**
     * A collector sees Loading first, then either a Success holding the HomeResponse or a single
     * Error.
     */
    fun getHomeData(): Flow<ApiResultResource<HomeResponse>> = flow {
        emit(ApiResultResource.Loading)
        // The result is kept here and emitted after the try block. This keeps exceptions thrown by
        // the collector during emit out of these catch blocks, which flow exception transparency
        // requires.
        var success: ApiResultResource<HomeResponse>? = null
        try {
            val response = apiService.getHomeData()
            success = ApiResultResource.Success(response)
        } catch (e: RedirectResponseException) {
            // A 3xx reply gets a fixed message, and its body is never read.
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
        } catch (e: ClientRequestException) {
            // The error body is optional; a failed read leaves it null
            val errorBody = try {
                // Reading the body can itself throw. Catching that here keeps the original 4xx
                // status as the reported error.
                e.response.bodyAsText()
            } catch (ex: Exception) {
                null
            }
            emit(ApiResultResource.Error(e.response.status.value, cleanMessage(errorBody, e.response.status)))
        } catch (e: ServerResponseException) {
            val errorBody = try {
                e.response.bodyAsText()
            } catch (ex: Exception) {
                null
            }
            emit(ApiResultResource.Error(e.response.status.value, cleanMessage(errorBody, e.response.status)))
        } catch (e: IOException) {
            // Timeouts and dropped connections arrive as IOException. This branch must stay above
            // the generic Exception branch, or that branch would take them.
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            // Anything else yields a null code. If the exception has no message, the text ends in
            // the word null.
            emit(ApiResultResource.Error(null, "Unexpected error: " + e.message))
        }
        // The value is non-null only when no exception occurred, so at most one Success follows
        // Loading.
        success?.let { emit(it) }
    }
    /**
     * This uses the same sequence as getHomeData, passing the slug through to the admin secondary
     * endpoint.
     */
    fun getAdminSecondaryHomeData(slug:String): Flow<ApiResultResource<HomeResponse>> = flow {
        emit(ApiResultResource.Loading)
        var success: ApiResultResource<HomeResponse>? = null
        try {
            val response = apiService.getAdminSecondaryHomeData(slug)
            success = ApiResultResource.Success(response)
        } catch (e: RedirectResponseException) {
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
        } catch (e: ClientRequestException) {
            val errorBody = try {
                e.response.bodyAsText()
            } catch (ex: Exception) {
                null
            }
            emit(ApiResultResource.Error(e.response.status.value, cleanMessage(errorBody, e.response.status)))
        } catch (e: ServerResponseException) {
            val errorBody = try {
                e.response.bodyAsText()
            } catch (ex: Exception) {
                null
            }
            emit(ApiResultResource.Error(e.response.status.value, cleanMessage(errorBody, e.response.status)))
        } catch (e: IOException) {
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            emit(ApiResultResource.Error(null, "Unexpected error: " + e.message))
        }
        success?.let { emit(it) }
    }
    /**
     * This repeats the sequence for the non-admin secondary endpoint. Any change to error mapping
     * must be made in all three methods.
     */
    fun getSecondaryHomeData(slug:String): Flow<ApiResultResource<HomeResponse>> = flow {
        emit(ApiResultResource.Loading)
        var success: ApiResultResource<HomeResponse>? = null
        try {
            val response = apiService.getSecondaryHomeData(slug)
            success = ApiResultResource.Success(response)
        } catch (e: RedirectResponseException) {
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
        } catch (e: ClientRequestException) {
            val errorBody = try {
                e.response.bodyAsText()
            } catch (ex: Exception) {
                null
            }
            emit(ApiResultResource.Error(e.response.status.value, cleanMessage(errorBody, e.response.status)))
        } catch (e: ServerResponseException) {
            val errorBody = try {
                e.response.bodyAsText()
            } catch (ex: Exception) {
                null
            }
            emit(ApiResultResource.Error(e.response.status.value, cleanMessage(errorBody, e.response.status)))
        } catch (e: IOException) {
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            emit(ApiResultResource.Error(null, "Unexpected error: " + e.message))
        }
        success?.let { emit(it) }
    }


}
