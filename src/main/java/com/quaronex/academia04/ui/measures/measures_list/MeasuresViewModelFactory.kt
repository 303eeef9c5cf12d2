/*
 * create checks the requested class and builds a new MeasuresViewModel on the factory's repository
 * when that class accepts one.
 */
package com.quaronex.academia04.ui.measures.measures_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quaronex.academia04.data.repositories.AppRepository

/**
 * Creates the MeasuresViewModel with the app's repository.
 */
class MeasuresViewModelFactory(private val appRepository: AppRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MeasuresViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MeasuresViewModel(appRepository) as T
        }
        // Fails for any class that cannot hold a MeasuresViewModel. Asking for ViewModel itself
        // passes, since it is a supertype.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
