package com.dorrelin.android.v2.base

import com.dorrelin.android.v2.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Base of the View app's repositories: runs an API call off the main thread and wraps its outcome
 * in a [Resource].
 */
abstract class BaseRepository {

    suspend fun <T> safeApiCall(apiCall: suspend () -> T): Resource<T> {
        return withContext(Dispatchers.IO) {
            try {
                Resource.Success(apiCall.invoke())
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> Resource.Failure(
                        false,
                        throwable.code(),
                        throwable.response()?.errorBody()
                    )
                    else -> Resource.Failure(true, null, null)
                }
            }
        }
    }
}
