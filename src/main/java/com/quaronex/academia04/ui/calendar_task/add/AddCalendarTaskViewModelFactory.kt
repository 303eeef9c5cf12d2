/*
 * create returns a new AddCalendarTaskViewModel backed by the factory's repository whenever the
 * requested class accepts that type.
 */
package com.quaronex.academia04.ui.calendar_task.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quaronex.academia04.data.repositories.AppRepository

/**
 * Creates the AddCalendarTaskViewModel with the app's repository.
 */
class AddCalendarTaskViewModelFactory(private val appRepository: AppRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AddCalendarTaskViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AddCalendarTaskViewModel(appRepository) as T
        }
        // Fails for any class that cannot hold an AddCalendarTaskViewModel. A plain ViewModel
        // request passes, since isAssignableFrom accepts supertypes.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
