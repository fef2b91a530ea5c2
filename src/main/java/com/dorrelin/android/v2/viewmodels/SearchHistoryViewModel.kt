/*
 * Runs debounced search-suggestion lookups: each call to search cancels the previous job, waits
 * one second, then publishes Loading followed by the repository result into searchHistory.
 */
package com.dorrelin.android.v2.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrelin.android.v2.models.searchHistory.SearchHistoryResponse
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.repositories.SearchHistoryRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class SearchHistoryViewModel @Inject constructor(private val searchHistoryRepository: SearchHistoryRepository) : ViewModel() {

    /**
     * Holds the most recent search job so that the next search or cancelJob can cancel it; it is
     * replaced on every search call.
     */
    var autoCompleteViewJob: Job? = null

    private val _searchHistory = MutableLiveData<Resource<SearchHistoryResponse>>()
    val searchHistory: LiveData<Resource<SearchHistoryResponse>>
        get() = _searchHistory

    fun search(searchFor: String, searchText: String): Job {
        autoCompleteViewJob?.cancel()
        return viewModelScope.launch {
            // Debounce so that a newer search cancels this one before it queries
            delay(1000)

            // Queries only when both arguments are equal; otherwise the job ends without touching
            // searchHistory.
            if (searchText == searchFor) {
                _searchHistory.value = Resource.Loading
                // Each of ; / : * ? " < > | & ( ) ' becomes a space before the query, so
                // "tea(green)" is sent as "tea green ".
                _searchHistory.value = searchHistoryRepository.getSearchSuggestions(searchText.replace("[;\\/:*?\"<>|&()']".toRegex(), " "))
            }
        }.also { autoCompleteViewJob = it }
    }

    fun cancelJob() {
        autoCompleteViewJob?.cancel()
    }
}
