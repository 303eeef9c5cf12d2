/*
 * Room database over five entity tables at schema version 13, shared as one instance per process
 * through getDatabase. The first call builds it on the application context, registers the three
 * migrations that step 10 to 11 to 12 to 13, and adds a callback. When the database file is first
 * created, the callback launches a coroutine on the caller's scope. That coroutine seeds six
 * workout names, ten timers and one countdown through the DAO.
 */
package com.quaronex.academia04.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.quaronex.academia04.data.dao.AppDao
import com.quaronex.academia04.data.models.CalendarTask
import com.quaronex.academia04.data.models.ColorList
import com.quaronex.academia04.data.models.CountDownO
import com.quaronex.academia04.data.models.TableNam
import com.quaronex.academia04.data.models.TimDef
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Raising version needs a matching Migration in addMigrations, and exportSchema false means Room
 * writes no schema file.
 */
@Database(entities = arrayOf(
    CountDownO::class,
    TimDef::class,TableNam::class,
    ColorList::class,
    CalendarTask::class
), version = 13, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {


    // --------- DAO -------------------------------------------------
    abstract fun appDao(): AppDao






//  Singleton------------------------------------------------------------
    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null



        fun getDatabase(context: Context, scope: CoroutineScope): AppDatabase {
            // Takes the lock only while INSTANCE is still null, and checks again inside it, so a
            // call that waited for the lock gets the same instance. Later calls return without
            // synchronizing.
            return INSTANCE ?: synchronized(this) {
                // Because synchronized is inline, this return leaves getDatabase itself, handing
                // back the instance another thread stored while this one waited.
                INSTANCE?.let { return it }
                // The file name is what ties existing installs to their data, so changing it would
                // open a new, empty database.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "Academia03"
                ).addMigrations(MIGRATION_10_11, MIGRATION_11_12,MIGRATION_12_13)
                    .addCallback(AppDatabaseCallback(scope)).build()
                // build() does not open the file, so onCreate runs on first access, after this
                // assignment, and the callback's INSTANCE lookup finds this object.
                INSTANCE = instance
                instance
            }
        }

        /**
         * IF EXISTS keeps this step from failing on a database where either table is already gone.
         */
        private val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // <<<<< DROP DAS TABELAS TOTALP E GRAPHT >>>>>>>
                database.execSQL("DROP TABLE IF EXISTS TOTALP")
                database.execSQL("DROP TABLE IF EXISTS GRAPHT")


            }
        }

        /**
         * Room checks the table against the entity after migrating, so names, types and
         * nullability here must match it.
         */
        private val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // <<<<< CRIANDO A TABELA "calendar_task" - CALENDARIO >>>>>>>
                database.execSQL(
                    "CREATE TABLE calendar_task (\n" +
                            "    id INTEGER PRIMARY KEY NOT NULL,\n" +
                            "    timeTask INTEGER NOT NULL DEFAULT 0,\n" +
                            "    datetask TEXT,\n" +
                            "    nametask TEXT,\n" +
                            "    tabletask TEXT,\n" +
                            "    note TEXT\n" +
                            ")"
                );


            }
        }

        /**
         * Existing MEDIDAS rows get NULL in the new column.
         */
        private val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // <<<<< UPDATE SCHEMA AND ADD ++++++
                database.execSQL(
                    "ALTER TABLE MEDIDAS " +
                    "ADD COLUMN USERNAME TEXT" )


            }
        }
    }

// ------- APPDATABASE CALLBACK-----
    private class AppDatabaseCallback(
        private val scope: CoroutineScope
    ) : RoomDatabase.Callback() {

        /**
         * Runs only when the file is first created, not on upgrades, so migrated databases get no
         * seed data.
         */
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
            INSTANCE?.let { database ->
                scope.launch {
                    // Seeding runs asynchronously on the passed scope, so it can still be in
                    // progress when the first queries arrive.
                    populateDatabase(database.appDao())
                }
            }
        }



        suspend fun populateDatabase(appDao: AppDao) {

            // <<<<<< ROOM INITIAL DATA >>>>>>

            //**************** WORKOUTS LIST NAMES *****************************************************

            val wLocale = Locale.getDefault().getLanguage();

            // The choice is fixed at creation: a later locale change does not rename stored rows.
            val workouts = if (wLocale.contains("pt")){
                arrayOf("SEG", "TER", "QUA", "QUI", "SEX", "SAB")
            }else{
                arrayOf("MON", "TUE", "WED", "THU", "FRI", "SAT")
            }
            // Indexed together with workouts, so both arrays need six entries for the loop.
            var ids : Array<String> = arrayOf("wor100001", "wor100002", "wor100003", "wor100004", "wor100005", "wor100006")
            val listObjectWorkout: ArrayList<TableNam> = arrayListOf()
            for (i in 0 until 6) {
                val id = ids[i]

                listObjectWorkout.add(
                    TableNam(
                    0,
                    id,
                    workouts[i],
                    "#2A3F5E",
                    "#D7D7D7",
                        null
                ))
            }
            appDao.insertWorkoutList(listObjectWorkout)












            //************** TIMER LIST **************************************************************

            val setMinutes  = arrayOf(0,0,1,1,1,1,2,2,2,3)
            // These four arrays are read in parallel by index and need ten entries each. For
            // example, i=8 gives id 19, a 2:30 series and a 1:00 rest.
            val setSeconds = arrayOf(30, 45, 0, 15, 30, 45, 0, 15,30, 0)
            val restMinutes = arrayOf(0,0,0,0,0,0,0,0,1,1)
            val restSeconds = arrayOf(10, 15, 20, 25, 30, 35, 40, 45,0, 0)

            val listObject: ArrayList<TimDef> = arrayListOf()
            // The prefix pads to two digits: i=0 gives "Timer 01" with id 11, and i=9 gives "Timer
            // 10" with id 20.
            for (i in 0..9) {
                val x = i+1
                val prefix = if (x < 10) "Timer 0" else "Timer "
                val name = prefix+x
                listObject.add(
                    TimDef(
                        id = i+11,
                        namedef = name,
                        tpsermin = setMinutes[i],
                        tpserseg = setSeconds[i],
                        tpresmin = restMinutes[i],
                        tpresseg = restSeconds[i]
                    )
                )
            }
            appDao.insertTimerList(listObject)


//**************** COUNTDOWN - PRECONTAGEM ***************************************************************

            val timeCountdown = CountDownO(22, 3, 120000, 30000, 1)

            // A single row is stored with the fixed id 22.
            appDao.insertCountDown(timeCountdown)

        }
    }
}
