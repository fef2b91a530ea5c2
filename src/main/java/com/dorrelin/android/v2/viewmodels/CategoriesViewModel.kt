/*
 * Loads the category list once per getCategories call. The list is exposed as a read-only LiveData
 * that moves from Resource.Loading to the repository's result.
 */
package com.dorrelin.android.v2.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.responses.CategoryResponse
import com.dorrelin.android.v2.repositories.CategoriesRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CategoriesViewModel @Inject constructor(
    private val categoryRepository: CategoriesRepository
) : ViewModel() {

    private val _categoryResponse = MutableLiveData<Resource<CategoryResponse>>()

    val categoryResponse: LiveData<Resource<CategoryResponse>>
        get() = _categoryResponse

    /**
     * Launched in viewModelScope on the main thread, so value can be set directly. Clearing the
     * ViewModel cancels the coroutine, and no result is stored after that.
     */
    fun getCategories() = viewModelScope.launch {
            _categoryResponse.value = Resource.Loading
            val result = categoryRepository.getCategoryResponse()
            _categoryResponse.value = result
        }
}
