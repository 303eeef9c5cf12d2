/*
 * Connects the exercise picker to AppRepository, exposing a workout's exercises as LiveData and
 * saving exercise lists off the caller's thread.
 */
package com.quaronex.academia04.ui.exercises.choose_exercises

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quaronex.academia04.data.models.Exercise
import com.quaronex.academia04.data.repositories.AppRepository
import kotlinx.coroutines.launch

class ChooseExerciseViewModel(private val appRepository: AppRepository): ViewModel() {


    /**
     * Each call wraps the repository Flow in a new LiveData, so keep and observe one returned
     * instance.
     */
    fun getAllExercises(workout:String) : LiveData<List<Exercise>> {
        return appRepository.getAllExercises(workout).asLiveData()
    }

    fun insertExercisesList(exercisesList: List<Exercise>){
        // An insert still running when the ViewModel is cleared gets cancelled with
        // viewModelScope.
        viewModelScope.launch {
            appRepository.insertExercisesList(exercisesList)
        }
    }

}
