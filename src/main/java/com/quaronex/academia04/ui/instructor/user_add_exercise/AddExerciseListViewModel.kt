/*
 * Forwards insert and update requests for a UserExercise to the repository, each in a coroutine in
 * viewModelScope.
 */
package com.quaronex.academia04.ui.instructor.user_add_exercise

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaronex.academia04.data.models.UserExercise
import com.quaronex.academia04.data.repositories.AppRepository
import kotlinx.coroutines.launch

class AddExerciseListViewModel(private val appRepository: AppRepository): ViewModel(){
    fun insertUserExercise(userExercise: UserExercise) {
        // The method returns before the repository call finishes, and the caller gets no result
        // back.
        viewModelScope.launch {
            appRepository.insertUserExercise(userExercise)
        }
    }
    fun updateUserExercise(userExercise: UserExercise){
        viewModelScope.launch {
            appRepository.updateUserExercise(userExercise)
        }
    }
}
