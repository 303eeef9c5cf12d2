/*
 * For each request, create checks the requested class against BmiListViewModel and builds a fresh
 * one on the repository this factory holds.
 */
package com.quaronex.academia04.ui.bmi.bmi_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quaronex.academia04.data.repositories.AppRepository

/**
 * Creates the BmiListViewModel with the app's repository.
 */
class BmiListViewModelFactory(private val appRepository: AppRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BmiListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BmiListViewModel(appRepository) as T
        }
        // Fails for any class that cannot hold a BmiListViewModel. A request for ViewModel itself
        // passes, since it is a supertype.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
