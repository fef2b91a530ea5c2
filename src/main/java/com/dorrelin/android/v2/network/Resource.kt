/*
 * Models a request's state: Loading, Success carrying the value, or Failure with a network flag,
 * optional HTTP code and error body.
 */
package com.dorrelin.android.v2.network

import okhttp3.ResponseBody

sealed class Resource<out T>{
    object Loading: Resource<Nothing>()
    data class Success<T>(val value: T): Resource<T>()
    data class Failure(
        val isNetworkError: Boolean,
        val errorCode: Int?,
        val errorBody: ResponseBody?
    ): Resource<Nothing>()
}
