/*
 * Fetches the category list: the one method takes no arguments, runs ApiService.getCategories
 * inside BaseRepository's safeApiCall and returns that Resource, while @Singleton lets injection
 * share one instance.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.responses.CategoryResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CategoriesRepository @Inject constructor(
    var apiService: ApiService
): BaseRepository() {

    suspend fun getCategoryResponse(): Resource<CategoryResponse>{
        return safeApiCall {
            apiService.getCategories()
        }
    }
}
