/*
 * When the requested class can hold a CalendarListViewModel, create builds a fresh one on the
 * factory's repository.
 */
package com.quaronex.academia04.ui.calendar_task.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quaronex.academia04.data.repositories.AppRepository

/**
 * Creates the CalendarListViewModel with the app's repository.
 */
class CalendarListViewModelFactory(private val appRepository: AppRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CalendarListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CalendarListViewModel(appRepository) as T
        }
        // Fails for any class that cannot hold a CalendarListViewModel. Asking for the ViewModel
        // supertype passes, because isAssignableFrom accepts supertypes of the built class.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
