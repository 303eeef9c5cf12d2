/*
 * Backs an exercise list screen by turning repository flows into LiveData and running each
 * repository write on viewModelScope. Navigation to the editor and error text reach the screen
 * through private MutableLiveData exposed read-only, each value wrapped in an Event. Write
 * failures are caught inside the launched coroutine and turned into error events instead of being
 * thrown to the caller. A move swaps the ids of two exercises in memory first, then writes both.
 */
package com.quaronex.academia04.ui.exercises.list

import android.database.SQLException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quaronex.academia04.data.models.CountDownO
import com.quaronex.academia04.data.models.Exercise
import com.quaronex.academia04.data.repositories.AppRepository
import com.quaronex.academia04.util.Event
import kotlinx.coroutines.launch

class ExerciseViewModel(private val appRepository: AppRepository) : ViewModel() {

    // LiveData for listState in exercise list
    val listState = MutableLiveData<Int>()

    // Renamed on the JVM to avoid clashing with the listState property getter
    @JvmName("getListStateValue")
    fun getListState(): Int {
        // Gives 0 while nothing has been posted yet, so callers never have to handle null.
        return listState.value ?: 0
    }

    /**
     * Built once per ViewModel; the flow is collected only while the LiveData has active
     * observers.
     */
    val allTimDef = appRepository.getAllTimDef().asLiveData()

    private val _navigateToEdit = MutableLiveData<Event<Int>>()
    val navigateToEdit: LiveData<Event<Int>>
        get() = _navigateToEdit

    private val _errorResult = MutableLiveData<Event<String>>()
    val errorResult: LiveData<Event<String>>
        get() = _errorResult

    val tableName = MutableLiveData<String>()

    // Renamed on the JVM to avoid clashing with the tableName property getter
    @JvmName("getTableNameValue")
    fun getTableName(): String {
        // Falls back to "table" when no name has been set yet.
        return tableName.value ?: "table"
    }

    val reloadAd = MutableLiveData<Boolean>()

    val isReloadAd get() = reloadAd.value ?: false

    /**
     * Each call builds a new LiveData over a new flow, so a caller should keep the result rather
     * than call again on every observe.
     */
    fun getAllExercises(workout: String) = appRepository.getAllExercises(workout).asLiveData()

    fun update(exercise: Exercise) {
        // Fire-and-forget: returns before the write finishes, and any exception is not caught
        // here.
        viewModelScope.launch { appRepository.updateExercise(exercise) }
    }

    /**
     * Suspends, so it must be called from a coroutine; repository errors reach the caller.
     */
    suspend fun getCountDownO(): CountDownO {
        return appRepository.getCountDownO()
    }

    fun userClicksOnEditButton(position: Int) {
        // A new Event per click lets the same position be sent twice in a row.
        _navigateToEdit.value = Event(position)
    }

    fun deleteData(exercise: Exercise) {
        viewModelScope.launch {
            try {
                appRepository.deleteExercise(exercise)
            } catch (e: SQLException) {
                // Both catch branches post the same message.
                _errorResult.value = Event(e.toString())
            } catch (e: Exception) {
                _errorResult.value = Event(e.toString())
            }
        }
    }

    /**
     * Mutates the caller's objects, so any list holding them sees the swapped ids at once.
     */
    fun handleExerciseMove(exercise1: Exercise, exercise2: Exercise) {
        // Troca os IDs
        val tempId = exercise1.id
        exercise1.id = exercise2.id
        exercise2.id = tempId

        // Atualiza os exercícios no banco
        viewModelScope.launch {
            try {
                appRepository.updateExercise(exercise1)
                appRepository.updateExercise(exercise2)
            } catch (e: SQLException) {
                // A failed move gives both objects their own ids back, so a later edit writes
                // each one to its own row.
                exercise2.id = exercise1.id
                exercise1.id = tempId
                _errorResult.value = Event(e.toString())
            } catch (e: Exception) {
                exercise2.id = exercise1.id
                exercise1.id = tempId
                _errorResult.value = Event(e.toString())
            }
        }
    }

}
