/*
 * For a requested class that can hold an AddMeasuresViewModel, create builds a fresh one on the
 * repository this factory holds.
 */
package com.quaronex.academia04.ui.measures.add_measures

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quaronex.academia04.data.repositories.AppRepository

/**
 * Creates the AddMeasuresViewModel with the app's repository.
 */
class AddMeasuresViewModelFactory(private val appRepository: AppRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AddMeasuresViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AddMeasuresViewModel(appRepository) as T
        }
        // Fails for any class that cannot hold an AddMeasuresViewModel. A plain ViewModel request
        // passes, since isAssignableFrom accepts supertypes.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
