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
    private fun insert(workout: TableNam) {
        viewModelScope.launch {
            appRepository.insertWorkout(workout)
        }
    }

    private fun update(workout: TableNam) {
        viewModelScope.launch {
            appRepository.updateWorkout(workout)
        }
    }

    private val _errorResult = MutableLiveData<Event<String>>()
    val errorResult: LiveData<Event<String>> = _errorResult

    private val _successResult = MutableLiveData<Event<Int>>()
    val successResult: LiveData<Event<Int>> = _successResult

    /**
     * A workoutId of -1 means insert, and any other value means update. The write only starts in a
     * coroutine here, so failures inside the repository call are raised there, not in this try.
     */
    fun saveOrUpdateData(workout: TableNam, workoutId: Int) {
        try {
            if (workoutId == -1) {
                insert(workout)
            } else {
                update(workout)
            }
            // Posted as soon as the write is launched, before it completes. The id is passed back
            // unchanged, so after an insert observers receive -1.
            _successResult.value = Event(workoutId)
        } catch (e: SQLException) {
            _errorResult.value = Event(e.toString())
        } catch (e: Exception) {
            _errorResult.value = Event(e.toString())
        }
    }
}
