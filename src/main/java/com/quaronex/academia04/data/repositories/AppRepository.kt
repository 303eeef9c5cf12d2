/*
 * Forwards every data operation to a single AppDao, so the rest of the app reaches workouts,
 * exercises, user exercises, lists, timers, measurements, IMC records and calendar tasks through
 * one object. Writes are suspend functions that must run inside a coroutine, while most reads come
 * back as Flow streams that callers collect to get current lists. Apart from the DAO reference and
 * the Flow properties taken from it at construction, the repository keeps no state of its own.
 */
package com.quaronex.academia04.data.repositories

import com.quaronex.academia04.data.dao.AppDao
import com.quaronex.academia04.data.models.CalendarTask
import com.quaronex.academia04.data.models.CountDownO
import com.quaronex.academia04.data.models.Exercise
import com.quaronex.academia04.data.models.ImcO
import com.quaronex.academia04.data.models.ListsU
import com.quaronex.academia04.data.models.Medidas
import com.quaronex.academia04.data.models.TableNam
import com.quaronex.academia04.data.models.TimDef
import com.quaronex.academia04.data.models.UserExercise

import kotlinx.coroutines.flow.Flow

class AppRepository(private val dao: AppDao) {
    /**
     * Obtained once when the repository is constructed, and every collector shares this same Flow
     * instance from the DAO.
     */
    val allWorkouts: Flow<List<TableNam>> = dao.getAllWorkouts()
    suspend fun insertWorkout(workout: TableNam) { dao.insertWorkout(workout) }
    suspend fun updateWorkout(workout: TableNam) { dao.updateWorkout(workout) }
    suspend fun deleteWorkout(workout: TableNam) { dao.deleteWorkout(workout) }
    /**
     * Takes a workout name string rather than an entity and removes the matching exercises in a
     * single DAO call.
     */
    suspend fun deleteExercisesByNamet(workout: String) { dao.deleteExercisesByNamet(workout) }
    fun getAllExercises(workout:String): Flow<List<Exercise>> { return dao.getAllExercises(workout) }
    suspend fun insertExercisesList(exercisesList: List<Exercise>) {dao.insertExercisesList(exercisesList) }
    suspend fun insertExercise(exercise: Exercise) { dao.insertExercise(exercise) }
    suspend fun updateExercise(exercise: Exercise) { dao.updateExercise(exercise) }
    suspend fun deleteExercise(exercise: Exercise) { dao.deleteExercise(exercise) }
    fun getAllUserExercise(workout:String): Flow<List<UserExercise>> { return dao.getAllUserExercise(workout) }
    suspend fun insertUserExercise(userExercise: UserExercise) { dao.insertUserExercise(userExercise) }
    suspend fun updateUserExercise(userExercise: UserExercise) { dao.updateUserExercise(userExercise) }
    suspend fun deleteUserExercise(userExercise: UserExercise) { dao.deleteUserExercise(userExercise) }
    /**
     * The repository name is singular, but it calls the DAO's plural deleteUserExercisesByNamet
     * with the same workout string.
     */
    suspend fun deleteUserExerciseByNamet(workout: String) { dao.deleteUserExercisesByNamet(workout) }
    suspend fun insertListsU(listsU: ListsU) { dao.insertListsU(listsU) }
    suspend fun updateListsU(listsU: ListsU) { dao.updateListsU(listsU) }
    suspend fun deleteListsU(listsU: ListsU) { dao.deleteListsU(listsU) }
    val allUserListsU: Flow<List<ListsU>> = dao.getAllUserList()
    suspend fun insertTimDef(timDef: TimDef) { dao.insertTimDef(timDef) }
    suspend fun updateTimDef(timDef: TimDef) { dao.updateTimDef(timDef) }
    suspend fun deleteTimDef(timDef: TimDef) { dao.deleteTimDef(timDef) }
    /**
     * Returns one CountDownO directly instead of a Flow, so callers get a one-time snapshot and
     * must call again to see later updates.
     */
    suspend fun getCountDownO(): CountDownO { return dao.getCountDown() }
    suspend fun updateCountDownO(countDownO: CountDownO) { dao.updateCountDownO(countDownO) }
    fun getAllTimDef(): Flow<List<TimDef>> = dao.getAllTimDef()
    suspend fun insertMeasures(medidas: Medidas) { dao.insertMeasures(medidas) }
    suspend fun updateMeasures(medidas: Medidas) { dao.updateMeasures(medidas) }
    suspend fun deleteMeasures(medidas: Medidas) { dao.deleteMeasures(medidas) }
    val allMeasures: Flow<List<Medidas>> = dao.getAllMeasures()
    val allExercises: Flow<List<Exercise>> = dao.getListAllExercises()
    suspend fun insertImc(imcO: ImcO) { dao.insertImc(imcO) }
    suspend fun deleteImc(imcO: ImcO) { dao.deleteImc(imcO) }
    val allImc: Flow<List<ImcO>> = dao.getAllImc()
    /**
     * Passes queryStr to the DAO unchanged, so any matching or wildcard rules come from the DAO
     * query.
     */
    fun getAllFilteredWorkouts(queryStr: String): Flow<List<TableNam>> = dao.getAllFilteredWorkouts(queryStr)
    fun allTasks(): Flow<List<CalendarTask>> { return dao.getAllTasks() }
    /**
     * currentDate is a plain Int, so callers must encode it the same way as the dates stored on
     * tasks for the comparison to make sense.
     */
    suspend fun deleteExpiredTasks(currentDate: Int) { dao.deleteExpiredTasks(currentDate) }
    suspend fun insertTask(task: CalendarTask) { dao.insertTask(task) }
    suspend fun updateTask(task: CalendarTask) { dao.updateTask(task) }
    suspend fun deleteTask(task: CalendarTask) { dao.deleteTask(task) }
}
