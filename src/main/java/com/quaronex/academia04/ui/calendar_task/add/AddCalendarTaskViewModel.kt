/*
 * Holds add/edit state for a calendar task and writes tasks through AppRepository on
 * viewModelScope, so the work is tied to the ViewModel's lifetime. saveOrUpdateTask chooses insert
 * or update from the id it is given. It then reports the outcome through successResult or
 * errorResult, which the screen observes as read-only LiveData views of the private fields.
 */
package com.quaronex.academia04.ui.calendar_task.add

import android.database.SQLException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quaronex.academia04.data.models.CalendarTask
import com.quaronex.academia04.data.models.TableNam
import com.quaronex.academia04.data.repositories.AppRepository
import com.quaronex.academia04.util.Event
import java.util.Date
import kotlinx.coroutines.launch

class AddCalendarTaskViewModel(private val appRepository: AppRepository): ViewModel()  {
    /**
     * Holds the selected date as epoch milliseconds; clearViewModelValues resets it to the current
     * time.
     */
    var currentDate = MutableLiveData<Long>()

    private val _errorResult = MutableLiveData<Event<String>>()
    private val _successResult = MutableLiveData<Event<Int>>()

    fun insert(task: CalendarTask){
        viewModelScope.launch {
            appRepository.insertTask(task)
        }
    }

    fun update(task: CalendarTask){
        viewModelScope.launch {
            appRepository.updateTask(task)
        }
    }

    /**
     * Converts the repository's filtered workout stream to LiveData, which collects it while it
     * has active observers.
     */
    fun getWorkouts(workout: String): LiveData<List<TableNam>>{
        return appRepository.getAllFilteredWorkouts(workout).asLiveData()
    }

    fun saveOrUpdateTask(currentTask: CalendarTask, currentId: Int) {
        viewModelScope.launch {
            try {
                // An id of -1 means a new task to insert; for example, currentId 7 sets the task's
                // id to 7 and updates that task.
                if (currentId == -1) {
                    appRepository.insertTask(currentTask)
                } else {
                    currentTask.id = currentId
                    appRepository.updateTask(currentTask)
                }
                // Communicating success
                _successResult.value = Event(currentTask.id)

            } catch (e: SQLException) {
                // Failures become an error event holding the exception text instead of escaping
                // the coroutine.
                _errorResult.value = Event(e.toString())
            } catch (e: Exception) {
                _errorResult.value = Event(e.toString())
            }
        }
    }

    val errorResult: LiveData<Event<String>>
        get() = _errorResult
    val successResult: LiveData<Event<Int>>
        get() = _successResult

    fun clearViewModelValues() {
        currentDate.value = Date().time
    }
}
