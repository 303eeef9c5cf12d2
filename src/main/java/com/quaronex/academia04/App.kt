/*
 * Creates the database lazily on first use, then builds the repository from that same database's
 * DAO.
 */
package com.quaronex.academia04

import android.app.Application
import com.quaronex.academia04.data.database.AppDatabase
import com.quaronex.academia04.data.repositories.AppRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class App : Application() {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings in this scope.
     */
    private val applicationScope = CoroutineScope(SupervisorJob())

    val database by lazy { AppDatabase.getDatabase(this, applicationScope) }

    val appRepository by lazy { AppRepository(database.appDao()) }
}
