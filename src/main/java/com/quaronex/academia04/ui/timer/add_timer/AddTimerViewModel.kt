/*
 * Hands timer definitions to the repository to insert or update, launching each write in the view
 * model's coroutine scope so the call returns at once.
 */
package com.quaronex.academia04.ui.timer.add_timer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaronex.academia04.data.models.TimDef
import com.quaronex.academia04.data.repositories.AppRepository
import kotlinx.coroutines.launch

class AddTimerViewModel(private val appRepository: AppRepository) : ViewModel() {

    fun insert(timDef: TimDef) {
        // The job is cancelled when the view model is cleared.
        viewModelScope.launch {
            appRepository.insertTimDef(timDef)
        }
    }
    fun update(timDef: TimDef) {
        viewModelScope.launch {
            appRepository.updateTimDef(timDef)
        }
    }
}
