package com.quaronex.academia04.ui.workouts.list

import android.database.SQLException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quaronex.academia04.data.models.TableNam
import com.quaronex.academia04.data.repositories.AppRepository
import com.quaronex.academia04.util.Event
import kotlinx.coroutines.launch

class WorkoutViewModel(private val appRepository: AppRepository) : ViewModel() {

    val listState = MutableLiveData<Int>()
    /**
     * Falls back to 0 while listState holds no value.
     */
    val listStateValue get() = listState.value ?: 0

    val reloadAd = MutableLiveData<Boolean>()

    /**
     * Stays false until reloadAd receives a value.
     */
    val isReloadAd get() = reloadAd.value ?: false

    val allWorkouts: LiveData<List<TableNam>> = appRepository.allWorkouts.asLiveData()

    private val _navigateToEdit = MutableLiveData<Event<Int>>()
    val navigateToEdit: LiveData<Event<Int>> = _navigateToEdit

    fun userClicksOnEditButton(position: Int) {
        _navigateToEdit.value = Event(position)
    }

    // Error Handling
    private val _errorResult = MutableLiveData<Event<String>>()
    val errorResult: LiveData<Event<String>> = _errorResult

    // Delete Data Handling
    private val _deleteResult = MutableLiveData<Event<Int>>()
    val deleteResult: LiveData<Event<Int>> = _deleteResult

    fun deleteData(workout: TableNam) {
        viewModelScope.launch {
            try {
                // namet is read before the deletion. When it is null, only the workout row is
                // deleted and its exercises are left.
                val namet = workout.namet
                // Runs in one coroutine, so the workout is always deleted before its exercises.
                appRepository.deleteWorkout(workout)
                if (namet != null) {
                    appRepository.deleteExercisesByNamet(namet)
                }
                // Posted once the deletion has run.
                _deleteResult.value = Event(workout.id)
            } catch (e: SQLException) {
                _errorResult.value = Event(e.toString())
            } catch (e: Exception) {
                _errorResult.value = Event(e.toString())
            }
        }
    }

    /**
     * When the user moves a workout item, the ids of the two workouts are swapped
     * and both are updated in the database.
     */
    fun handleWorkoutMove(workout1: TableNam, workout2: TableNam) {
        viewModelScope.launch {
            try {
                // Swaps the ids in place. For example, ids 3 and 5 become 5 and 3, and each object
                // is then written under its new id.
                val tempId = workout1.id
                workout1.id = workout2.id
                workout2.id = tempId
                appRepository.updateWorkout(workout1)
                appRepository.updateWorkout(workout2)
            } catch (e: SQLException) {
                _errorResult.value = Event(e.toString())
            } catch (e: Exception) {
                _errorResult.value = Event(e.toString())
            }
        }
    }
}
