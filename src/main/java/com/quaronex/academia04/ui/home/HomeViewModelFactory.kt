/*
 * create returns a fresh HomeViewModel for any requested class that can hold one.
 */
package com.quaronex.academia04.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates the HomeViewModel, which needs no arguments.
 */
class HomeViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return HomeViewModel() as T
        }
        // Fails for any other class; asking for ViewModel itself passes, since it is a supertype.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
