package com.quaronex.academia04

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The README's start command: opens MainActivity and prints what its first screen shows. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = AppScreen()
        app.waitFor { app.texts().size > 6 }
        app.texts().forEach(::println)
    }
}
