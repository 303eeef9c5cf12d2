/*
 * Exposes the repository's BMI records to the UI as LiveData and runs deletions in a coroutine in
 * viewModelScope, so delete returns before the repository call has finished.
 */
package com.quaronex.academia04.ui.bmi.bmi_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.quaronex.academia04.data.models.ImcO
import com.quaronex.academia04.data.repositories.AppRepository

import kotlinx.coroutines.launch

class BmiListViewModel(private val appRepository: AppRepository) : ViewModel() {

    val allImc: LiveData<List<ImcO>> = appRepository.allImc.asLiveData()

    fun delete(imcO: ImcO) {
        viewModelScope.launch {
            appRepository.deleteImc(imcO)
        }
    }
}
