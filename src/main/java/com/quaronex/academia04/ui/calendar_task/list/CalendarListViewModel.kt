/*
 * Holds the calendar list screen's state. It exposes every task from AppRepository as LiveData,
 * one-shot Event wrappers for edit navigation and for error text, and plain MutableLiveData values
 * for list state and ad reload. Both delete operations run in viewModelScope. Any exception they
 * throw is turned into an error event instead of propagating.
 */
package com.quaronex.academia04.ui.calendar_task.list

import android.database.SQLException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quaronex.academia04.data.models.CalendarTask
import com.quaronex.academia04.data.repositories.AppRepository
import com.quaronex.academia04.util.Event
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class CalendarListViewModel (private val appRepository: AppRepository) : ViewModel() {

    val listState = MutableLiveData<Int>()
    /**
     * Reads 0 while listState has never been set.
     */
    val listStateValue: Int
        get() = listState.value?:0

    val reloadAd = MutableLiveData<Boolean>()
    /**
     * Reads false until reloadAd receives a value.
     */
    val isReloadAd: Boolean
        get() = reloadAd.value?:false

    private val _navigateToEdit = MutableLiveData<Event<Int>>()
    val navigateToEdit: LiveData<Event<Int>>
        get() = _navigateToEdit

    private val _errorResult = MutableLiveData<Event<String>>()
    val errorResult: LiveData<Event<String>>
        get() = _errorResult

    fun userClicksOnEditButton(position:Int){
        _navigateToEdit.value = Event(position)
    }


    /**
     * asLiveData collects the repository flow only while the LiveData has active observers, so the
     * list follows later database changes.
     */
    val allTasks: LiveData<List<CalendarTask>> = appRepository.allTasks().asLiveData()

    fun deleteTask(task: CalendarTask) {
        viewModelScope.launch {
            try {
                appRepository.deleteTask(task)
            } catch (ex: SQLException) {
                // The message is the exception's toString, which is its class name plus its
                // message. Setting value directly works here because viewModelScope dispatches on
                // the main thread.
                _errorResult.value = Event(ex.toString())
            }catch (ex: Exception) {
                _errorResult.value = Event(ex.toString())
            }
        }
    }

    fun deleteExpiredTasks() {
        viewModelScope.launch {
            try {
                // yyMMdd turns year digits 24, month 03 and day 05 into "240305", which is parsed
                // to 240305. The repository therefore gets a number that orders the same way as
                // the dates it encodes.
                val todayStr= SimpleDateFormat("yyMMdd",Locale.getDefault()).format(Date().time)
                val today = todayStr.toInt()
                appRepository.deleteExpiredTasks(today)

            } catch (ex: SQLException) {
                _errorResult.value = Event(ex.toString())
            }catch (ex: Exception) {
                _errorResult.value = Event(ex.toString())
            }
        }
    }
}
