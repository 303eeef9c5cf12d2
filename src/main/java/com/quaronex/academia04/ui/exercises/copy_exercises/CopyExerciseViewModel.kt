/*
 * Exposes repository data and user actions to the copy-exercises screen as LiveData. Workouts and
 * a workout's exercises come from repository flows converted with asLiveData. Inserts run in
 * viewModelScope, so they stop if the ViewModel is cleared. A button click is wrapped in an Event
 * for navigation observers.
 */
package com.quaronex.academia04.ui.exercises.copy_exercises

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.quaronex.academia04.data.models.Exercise
import com.quaronex.academia04.data.models.TableNam
import com.quaronex.academia04.data.repositories.AppRepository
import com.quaronex.academia04.util.Event

import kotlinx.coroutines.launch

class CopyExerciseViewModel(private val appRepository: AppRepository) : ViewModel() {

    val allWorkouts: LiveData<List<TableNam>> = appRepository.allWorkouts.asLiveData()

    /**
     * Each call builds a new LiveData, so a caller should observe the returned instance once
     * rather than calling this again for every observation.
     */
    fun getAllExercises(workout: String): LiveData<List<Exercise>> {
        return appRepository.getAllExercises(workout).asLiveData()
    }

    fun insertExercisesList(exercisesList: List<Exercise>) {
        viewModelScope.launch {
            appRepository.insertExercisesList(exercisesList)
        }
    }

    private val _navigateGoBack = MutableLiveData<Event<Boolean>>()
    val navigateGoBack: LiveData<Event<Boolean>>
        get() = _navigateGoBack

    fun userClicksOnButton(goBack : Boolean) {
        _navigateGoBack.value = Event(goBack)
    }

}
