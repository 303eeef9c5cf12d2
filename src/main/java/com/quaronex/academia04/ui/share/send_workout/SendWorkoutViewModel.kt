/*
 * Serves workout and exercise data from AppRepository to the send-workout screen as LiveData. Each
 * repository stream is converted with asLiveData, so it is collected only while observed.
 * allWorkouts is built once per ViewModel, but the two functions create a new LiveData on each
 * call.
 */
package com.quaronex.academia04.ui.share.send_workout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.quaronex.academia04.data.models.Exercise
import com.quaronex.academia04.data.models.TableNam
import com.quaronex.academia04.data.repositories.AppRepository
import com.quaronex.academia04.util.Event

class SendWorkoutViewModel(private val appRepository: AppRepository) : ViewModel() {

    val allWorkouts: LiveData<List<TableNam>> =
        appRepository.allWorkouts.asLiveData()

    /**
     * Mutable only inside the ViewModel; observers get the read-only view below.
     */
    private val _errorResult = MutableLiveData<Event<String>>()
    val errorResult: LiveData<Event<String>>
        get() = _errorResult

    fun getAllExercises(workout: String): LiveData<List<Exercise>> =
        appRepository.getAllExercises(workout).asLiveData()

    /**
     * Returns workouts that the repository filters by the given string.
     */
    fun getWorkouts(workout: String): LiveData<List<TableNam>> =
        appRepository.getAllFilteredWorkouts(workout).asLiveData()
}
