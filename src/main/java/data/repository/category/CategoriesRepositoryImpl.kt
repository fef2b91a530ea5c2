/*
 * Fetches all categories from the API as a cold flow that emits Loading, then either one Success
 * or one Error. Ktor redirect, client and server exceptions keep their HTTP status as the error
 * code, and client and server errors also pass the response body to cleanMessage. I/O failures get
 * code -2, and other exceptions a null code.
 */
package data.repository.category

import base.BaseRepository
import base.cleanMessage

import data.remote.api.ApiService
import data.remote.dto.categories.Category

import domain.repository.category.CategoriesRepository

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import utils.ApiResultResource

import java.io.IOException

class CategoriesRepositoryImpl(
    private val api: ApiService
) : BaseRepository(), CategoriesRepository {

    override fun getAllCategories(): Flow<ApiResultResource<List<Category>>> =
        flow {
            emit(ApiResultResource.Loading)
            var success: ApiResultResource<List<Category>>? = null
            try {
                val response = api.getAllCategories()
                // A response with no category list becomes an empty Success rather than an error.
                success = ApiResultResource.Success(response.categories ?: emptyList())
            } catch (e: RedirectResponseException) {
                emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
            } catch (e: ClientRequestException) {
                // The error body is optional; failing to read it must not hide the status
                val body = try {
                    e.response.bodyAsText()
                } catch (readError: Exception) {
                    null
                }
                emit(ApiResultResource.Error(e.response.status.value, cleanMessage(body, e.response.status)))
            } catch (e: ServerResponseException) {
                // As in the client branch, an unreadable body becomes null and cleanMessage still
                // gets the status.
                val body = try {
                    e.response.bodyAsText()
                } catch (readError: Exception) {
                    null
                }
                emit(ApiResultResource.Error(e.response.status.value, cleanMessage(body, e.response.status)))
            } catch (e: IOException) {
                emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
            } catch (e: Exception) {
                emit(ApiResultResource.Error(null, "Unexpected error: " + e.message))
            }
            // Success is emitted outside the try, so an exception thrown by the collector during
            // emit is not caught here and reported as an API Error.
            success?.let { emit(it) }
        }
}
