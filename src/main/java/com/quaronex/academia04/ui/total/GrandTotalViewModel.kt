package com.quaronex.academia04.ui.total

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.quaronex.academia04.data.models.Exercise
import com.quaronex.academia04.data.models.TableNam
import com.quaronex.academia04.data.repositories.AppRepository

class GrandTotalViewModel(private val appRepository: AppRepository) : ViewModel() {


    /**
     * Set to true by GrandTotalFragment once the list is built, and reset in its onDestroyView.
     */
    var fillFields: Boolean = false

    /**
     * Repository flows exposed as LiveData for the fragment to observe.
     */
    val allWorkouts: LiveData<List<TableNam>> =
        appRepository.allWorkouts.asLiveData()

    val allExercises: LiveData<List<Exercise>> =
        appRepository.allExercises.asLiveData()

}
