package com.mirotro.milemoji

import org.robolectric.shadows.ShadowLooper
import standin.StandInApiServer
import java.nio.file.Path

/** One stand-in API server for the whole test run; HttpClient is pointed at it once. */
object StandIn {
    val server: StandInApiServer by lazy {
        StandInApiServer(0, Path.of("stubs/server/data.tsv")).also {
            it.start()
            System.setProperty("miji.api.base", "http://127.0.0.1:${it.port()}/api/")
        }
    }

    /** Runs the main looper until the condition holds (network replies come on other threads). */
    fun awaitMain(condition: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }
}
