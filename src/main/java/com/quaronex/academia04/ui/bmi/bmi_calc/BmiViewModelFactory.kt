/*
 * ViewModelProvider hands the requested class to create. When that class can hold a BmiViewModel,
 * create builds a new one on the factory's repository.
 */
package com.quaronex.academia04.ui.bmi.bmi_calc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quaronex.academia04.data.repositories.AppRepository

/**
 * Creates the BmiViewModel with the app's repository.
 */
class BmiViewModelFactory(private val appRepository: AppRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BmiViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BmiViewModel(appRepository) as T
        }
        // Any other class lands here. A request for ViewModel itself still passes the check above,
        // because BmiViewModel is assignable to it.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
