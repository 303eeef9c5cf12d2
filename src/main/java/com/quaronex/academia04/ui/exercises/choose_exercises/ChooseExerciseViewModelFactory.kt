/*
 * When the requested class accepts a ChooseExerciseViewModel, create returns a fresh one wired to
 * the repository this factory was given.
 */
package com.quaronex.academia04.ui.exercises.choose_exercises

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quaronex.academia04.data.repositories.AppRepository

/**
 * Creates the ChooseExerciseViewModel with the app's repository.
 */
class ChooseExerciseViewModelFactory(private val appRepository: AppRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ChooseExerciseViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ChooseExerciseViewModel(appRepository) as T
        }
        // Fails for any class that cannot hold a ChooseExerciseViewModel. The ViewModel supertype
        // itself passes, since isAssignableFrom accepts supertypes.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
