/*
 * Declares the Room reads and writes for the app's tables. List reads return Flow, so collectors
 * get a fresh list whenever the queried table changes, and writes are suspend functions. Bulk list
 * inserts use REPLACE, which overwrites rows whose primary key already exists, while single
 * inserts use ABORT and fail on a key conflict. Update and delete methods match rows by primary
 * key.
 */
package com.quaronex.academia04.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomWarnings
import androidx.room.Update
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

@Dao
interface AppDao {
    // Workout Table
    @Query("Select * FROM workout ORDER BY nome ASC, descricao ASC")
    fun getAllWorkouts(): Flow<List<TableNam>>

    /**
     * The query adds no wildcards, so queryStr must carry its own % marks: "%leg%" matches any
     * nome or descricao containing leg, while "leg" matches only that exact text.
     */
    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @Query(
        "SELECT * FROM workout WHERE nome LIKE :queryStr "
                + "OR descricao LIKE :queryStr ORDER BY nome ASC, descricao ASC"
    )
    fun getAllFilteredWorkouts(queryStr: String): Flow<List<TableNam>>

    /**
     * REPLACE deletes and reinserts any row whose primary key already exists, so reloading a whole
     * list overwrites rows instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWorkoutList(workoutList: List<TableNam>)

    /**
     * ABORT rolls back and throws SQLiteConstraintException when the key already exists, so
     * callers adding one workout must handle or avoid duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertWorkout(workout: TableNam)

    /**
     * Matches by primary key; if no row has that key, nothing changes and no error is raised.
     */
    @Update
    suspend fun updateWorkout(workout: TableNam)

    @Delete
    suspend fun deleteWorkout(workout: TableNam)

    // Exercise Table
    @Query("SELECT * FROM exercise WHERE namet = :workout ORDER BY nome ASC, id ASC")
    fun getAllExercises(workout: String): Flow<List<Exercise>>

    /**
     * Unlike getAllExercises, this reads exercises from every workout, and ties on nome have no
     * defined order.
     */
    @Query("SELECT * FROM exercise ORDER BY nome ASC")
    fun getListAllExercises(): Flow<List<Exercise>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExercisesList(exercisesList: List<Exercise>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertExercise(exercise: Exercise)

    @Update
    suspend fun updateExercise(exercise: Exercise)

    @Delete
    suspend fun deleteExercise(exercise: Exercise)

    /**
     * Matches namet exactly, not through LIKE, and deletes nothing when no row matches.
     */
    @Query("DELETE FROM exercise WHERE namet = :workout")
    suspend fun deleteExercisesByNamet(workout: String)

    // User Exercise Table
    @Query("SELECT * FROM userexercise WHERE namet = :workout ORDER BY nomeE ASC, id ASC")
    fun getAllUserExercise(workout: String): Flow<List<UserExercise>>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertUserExercise(userExercise: UserExercise)

    @Update
    suspend fun updateUserExercise(userExercise: UserExercise)

    @Delete
    suspend fun deleteUserExercise(userExercise: UserExercise)

    @Query("DELETE FROM userexercise WHERE namet = :workout")
    suspend fun deleteUserExercisesByNamet(workout: String)

    // Timer Definition Table
    @Query("SELECT * FROM timerdef ORDER BY id ASC")
    fun getAllTimDef(): Flow<List<TimDef>>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertTimDef(timDef: TimDef)

    @Update
    suspend fun updateTimDef(timDef: TimDef)

    @Delete
    suspend fun deleteTimDef(timDef: TimDef)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTimerList(timerList: List<TimDef>)

    // CountDownObject
    @Query("SELECT * FROM countdown LIMIT 1")
    suspend fun getCountDown(): CountDownO

    /**
     * getCountDown reads only the first row because of LIMIT 1. With ABORT, inserting a key that
     * already exists throws, so an existing row has to be changed through updateCountDownO
     * instead.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertCountDown(countDownO: CountDownO)

    @Update
    suspend fun updateCountDownO(countDownO: CountDownO)

    // IMC
    @Query("SELECT * FROM imc ORDER BY local ASC")
    fun getAllImc(): Flow<List<ImcO>>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertImc(imcO: ImcO)

    @Delete
    suspend fun deleteImc(imcO: ImcO)

    // Measures
    @Query("SELECT * FROM medidas ORDER BY data DESC")
    fun getAllMeasures(): Flow<List<Medidas>>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertMeasures(medidas: Medidas)

    @Update
    suspend fun updateMeasures(medidas: Medidas)

    @Delete
    suspend fun deleteMeasures(medidas: Medidas)

    // Calendar Tasks
    @Query("SELECT * FROM calendar ORDER BY data ASC")
    fun getAllTasks(): Flow<List<CalendarTask>>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertTask(task: CalendarTask)

    @Update
    suspend fun updateTask(task: CalendarTask)

    /**
     * Expired calendar rows are removed by the dateToCompare query below, and a row equal to
     * currentDate survives: currentDate 5 deletes a row at 4 but keeps a row at 5.
     */
    @Delete
    suspend fun deleteTask(task: CalendarTask)

    // Removes tasks whose date is before currentDate
    @Query("DELETE FROM calendar WHERE dateToCompare < :currentDate")
    suspend fun deleteExpiredTasks(currentDate: Int)

    // Users List
    @Query("SELECT * FROM usualList ORDER BY nome ASC")
    fun getAllUserList(): Flow<List<ListsU>>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertListsU(listsU: ListsU)

    @Update
    suspend fun updateListsU(listsU: ListsU)

    @Delete
    suspend fun deleteListsU(listsU: ListsU)

}
