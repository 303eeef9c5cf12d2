package com.quaronex.academia04.ui.workouts.add

import android.database.SQLException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaronex.academia04.data.models.TableNam
import com.quaronex.academia04.data.repositories.AppRepository
import com.quaronex.academia04.util.Event
import kotlinx.coroutines.launch

class AddWorkoutViewModel(private val appRepository: AppRepository) : ViewModel() {
    private suspend fun insert(workout: TableNam) {
        appRepository.insertWorkout(workout)
    }

    private suspend fun update(workout: TableNam) {
        appRepository.updateWorkout(workout)
    }

    private val _errorResult = MutableLiveData<Event<String>>()
    val errorResult: LiveData<Event<String>> = _errorResult

    private val _successResult = MutableLiveData<Event<Int>>()
    val successResult: LiveData<Event<Int>> = _successResult

    /**
     * A workoutId of -1 means insert, and any other value means update. The write runs in a
     * coroutine, and this try inside it catches failures of the repository call.
     */
    fun saveOrUpdateData(workout: TableNam, workoutId: Int) {
        viewModelScope.launch {
            try {
                if (workoutId == -1) {
                    insert(workout)
                } else {
                    update(workout)
                }
                // Posted once the write has completed. The id is passed back unchanged, so after
                // an insert observers receive -1.
                _successResult.value = Event(workoutId)
            } catch (e: SQLException) {
                _errorResult.value = Event(e.toString())
            } catch (e: Exception) {
                _errorResult.value = Event(e.toString())
            }
        }
    }
}
