/*
 * Gives the measures list screen the stored measures as LiveData, a go-back signal wrapped in
 * Event, and a way to delete a measure through AppRepository.
 */
package com.quaronex.academia04.ui.measures.measures_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quaronex.academia04.data.models.Medidas
import com.quaronex.academia04.data.repositories.AppRepository
import com.quaronex.academia04.util.Event
import kotlinx.coroutines.launch

class MeasuresViewModel(private val appRepository: AppRepository) : ViewModel() {

    val allMeasures: LiveData<List<Medidas>> = appRepository.allMeasures.asLiveData()

    private val _navigateGoBack = MutableLiveData<Event<Boolean>>()
    val navigateGoBack: LiveData<Event<Boolean>>
        get() = _navigateGoBack

    fun userClicksOnButton(goBack: Boolean) {
        // Setting value directly means this must be called on the main thread.
        _navigateGoBack.value = Event(goBack)
    }

    fun delete(medidas: Medidas) {
        // The delete runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            appRepository.deleteMeasures(medidas)
        }
    }
}
