/*
 * When the requested class can hold a ReceiveWorkoutViewModel, create returns a new one wired to
 * the repository this factory was given.
 */
package com.quaronex.academia04.ui.share.receive_workout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quaronex.academia04.data.repositories.AppRepository

/**
 * Creates the ReceiveWorkoutViewModel with the app's repository.
 */
class ReceiveWorkoutViewModelFactory(private val appRepository: AppRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ReceiveWorkoutViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ReceiveWorkoutViewModel(appRepository) as T
        }
        // Fails for any class that cannot hold a ReceiveWorkoutViewModel. A request for the
        // ViewModel supertype passes, since isAssignableFrom accepts supertypes.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
