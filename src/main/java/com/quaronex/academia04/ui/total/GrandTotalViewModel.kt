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
     * Repository flows exposed as LiveData for the fragment to observe. Each read makes a new
     * LiveData: the fragment keeps only the first list it gets, and one kept in this activity-scoped
     * view model would hand a reopened screen the lists of its last visit.
     */
    val allWorkouts: LiveData<List<TableNam>>
        get() = appRepository.allWorkouts.asLiveData()

    val allExercises: LiveData<List<Exercise>>
        get() = appRepository.allExercises.asLiveData()

}
