package com.teldelor.libraries.utils

import android.app.Application
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The list screens run each filter/search pass through cancelPreviousThenRun so that a newer pass
 * replaces an older one: the older pass is stopped and its result is never published.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ControlledRunnerTest {
    @Test
    fun newerRunCancelsTheOlderOneAndOnlyItsResultIsPublished() = runBlocking {
        val runner = ControlledRunner<String>()
        val published = mutableListOf<String>()
        val olderStarted = CompletableDeferred<Unit>()

        val older = launch {
            published += runner.cancelPreviousThenRun {
                olderStarted.complete(Unit)
                awaitCancellation()
            }
        }
        olderStarted.await()
        launch { published += runner.cancelPreviousThenRun { "newer" } }.join()
        withTimeout(5_000) { older.join() }

        assertTrue(older.isCancelled)
        assertEquals(listOf("newer"), published)
    }
}
