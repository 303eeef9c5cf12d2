/*
 * create returns a new UserExercViewModel on the factory's repository whenever the requested class
 * accepts that type.
 */
package com.quaronex.academia04.ui.instructor.user_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quaronex.academia04.data.repositories.AppRepository

/**
 * Creates the UserExercViewModel with the app's repository.
 */
class UserExercViewModelFactory(private val appRepository: AppRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(UserExercViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return UserExercViewModel(appRepository) as T
        }
        // Fails for any class that cannot hold a UserExercViewModel. A request for ViewModel
        // itself passes, since it is a supertype.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
