/*
 * Exposes the stored timer definitions as LiveData built from the repository stream and deletes
 * one in a coroutine tied to this ViewModel. It also holds UI state that the list screen shares: a
 * list position to restore and edit requests wrapped in Event.
 */
package com.quaronex.academia04.ui.timer.timer_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quaronex.academia04.data.models.TimDef
import com.quaronex.academia04.data.repositories.AppRepository
import com.quaronex.academia04.util.Event
import kotlinx.coroutines.launch

class TimDefViewModel(private val appRepository: AppRepository) : ViewModel() {

    val listState = MutableLiveData<Int>()
    /**
     * Gives 0 when nothing was stored, and callers treat 0 as meaning there is no position to
     * restore.
     */
    val listStateValue get() = listState.value ?: 0

    val allTimDef = appRepository.getAllTimDef().asLiveData()
    fun delete(timDef: TimDef) {
        viewModelScope.launch {
            appRepository.deleteTimDef(timDef)
        }
    }

    private val _navigateToEdit = MutableLiveData<Event<Int>>()
    val navigateToEdit: LiveData<Event<Int>>
        get() = _navigateToEdit
    fun userClicksOnEditButton(position: Int) {
        _navigateToEdit.value = Event(position)
    }
}
