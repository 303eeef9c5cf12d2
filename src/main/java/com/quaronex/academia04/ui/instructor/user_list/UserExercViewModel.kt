package com.quaronex.academia04.ui.instructor.user_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quaronex.academia04.data.models.ListsU
import com.quaronex.academia04.data.models.UserExercise
import com.quaronex.academia04.data.repositories.AppRepository
import kotlinx.coroutines.launch

class UserExercViewModel(private val appRepository: AppRepository) : ViewModel() {

    // Get all workout lists

    val allListsU: LiveData<List<ListsU>> = appRepository.allUserListsU.asLiveData()
    // Get exercises from a workout list
    fun getAllUserExercise(workout: String): LiveData<List<UserExercise>> {
        // Each call builds a new LiveData that collects the flow separately, so keep the result
        // per workout instead of calling again on every observe.
        return appRepository.getAllUserExercise(workout).asLiveData()
    }


    // Add a user workout list to DB
    fun insertListsU(listsU: ListsU) {
        // Returns before the write ends; observers see the change when the flow emits again.
        // Clearing the ViewModel cancels an unfinished write.
        viewModelScope.launch {
            appRepository.insertListsU(listsU)
        }
    }

    // Update a specific user workout list from DB
    fun updateListsU(listsU: ListsU) {
        viewModelScope.launch {
            appRepository.updateListsU(listsU)
        }
    }

    // Delete a specific user workout list from DB
    fun deleteListsU(listsU: ListsU) {
        viewModelScope.launch {
            appRepository.deleteListsU(listsU)
        }
    }

    // Delete a specific user exercise from the database
    fun deleteUserExercise(userExercise: UserExercise) {
        viewModelScope.launch {
            appRepository.deleteUserExercise(userExercise)
        }
    }

    // Delete exercises by workout name
    fun deleteUserExercisesByNamet(workout: String) {
        viewModelScope.launch {
            appRepository.deleteUserExerciseByNamet(workout)
        }
    }



}
