/*
 * Passes a user ID to the repository's setUserSession inside a viewModelScope coroutine; nothing
 * is exposed for observers, so callers get only the returned Job.
 */
package com.dorrelin.android.v2.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrelin.android.v2.repositories.ApplicationRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ApplicationViewModel @Inject constructor(private val applicationRepository: ApplicationRepository): ViewModel(){

    fun setUserSession(userID: String) = viewModelScope.launch {
        applicationRepository.setUserSession(userID)
    }
}
