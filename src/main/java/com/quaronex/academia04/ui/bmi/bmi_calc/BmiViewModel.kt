/*
 * Exposes the stored BMI records to the UI as LiveData and passes new records to the repository
 * for insertion.
 */
package com.quaronex.academia04.ui.bmi.bmi_calc

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asLiveData
import com.quaronex.academia04.data.models.ImcO
import com.quaronex.academia04.data.repositories.AppRepository
import kotlinx.coroutines.launch

class BmiViewModel(
    private val appRepository: AppRepository
) : ViewModel() {

    /**
     * asLiveData collects the repository flow only while the LiveData has active observers.
     */
    val allImc : LiveData<List<ImcO>> = appRepository.allImc.asLiveData()

    fun insert(imcO: ImcO) {
        // The coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            appRepository.insertImc(imcO)
        }
    }
}
