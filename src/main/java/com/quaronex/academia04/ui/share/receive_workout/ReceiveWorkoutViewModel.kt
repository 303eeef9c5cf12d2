/*
 * Passes received exercises and workouts to AppRepository. Each insert is launched in
 * viewModelScope, so the call returns at once and the write is cancelled if the ViewModel is
 * cleared.
 */
package com.quaronex.academia04.ui.share.receive_workout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaronex.academia04.data.models.Exercise
import com.quaronex.academia04.data.models.TableNam
import com.quaronex.academia04.data.repositories.AppRepository
import kotlinx.coroutines.launch

class ReceiveWorkoutViewModel(private val appRepository: AppRepository): ViewModel() {

    fun insertExercisesList(exercisesList: List<Exercise>) {
        viewModelScope.launch {
            appRepository.insertExercisesList(exercisesList)
        }
    }

    /**
     * The two inserts run as separate coroutines, so their order of completion is not guaranteed.
     */
    fun insertWorkout(workout: TableNam) {
        viewModelScope.launch {
            appRepository.insertWorkout(workout)
        }
    }

}
