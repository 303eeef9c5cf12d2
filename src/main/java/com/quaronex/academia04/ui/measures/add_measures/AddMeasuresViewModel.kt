/*
 * Passes measure inserts and updates to AppRepository inside viewModelScope. Each write therefore
 * runs in a coroutine that is cancelled when the ViewModel is cleared, and callers get no result
 * or completion signal.
 */
package com.quaronex.academia04.ui.measures.add_measures

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaronex.academia04.data.models.Medidas
import com.quaronex.academia04.data.repositories.AppRepository
import kotlinx.coroutines.launch

class AddMeasuresViewModel(
    private val appRepository: AppRepository
    ): ViewModel() {

    fun insert(medidas: Medidas) {
        viewModelScope.launch{
            appRepository.insertMeasures(medidas)
        }
    }

    fun update(medidas: Medidas) {
        viewModelScope.launch{
            appRepository.updateMeasures(medidas)
        }
    }
}
