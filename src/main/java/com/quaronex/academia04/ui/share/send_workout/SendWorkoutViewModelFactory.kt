/*
 * Builds a SendWorkoutViewModel around the given repository, which a no-argument factory could not
 * supply.
 */
package com.quaronex.academia04.ui.share.send_workout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quaronex.academia04.data.repositories.AppRepository

/**
 * Creates the SendWorkoutViewModel with the app's repository.
 */
class SendWorkoutViewModelFactory(private val appRepository: AppRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True when the requested class is SendWorkoutViewModel or one of its supertypes. Any
        // other class reaches the exception.
        if (modelClass.isAssignableFrom(SendWorkoutViewModel::class.java)) {
            // The cast cannot be checked because T is erased, so the isAssignableFrom test above
            // is what makes it hold.
            @Suppress("UNCHECKED_CAST")
            return SendWorkoutViewModel(appRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
