/*
 * Runs the background catch-up worker through WorkManager against a StandInHost that is paired
 * directly through the host store. The first run stores the host's snapshot and cursor. An
 * approval raised on the host after that must, on a second run, be stored as an event past that
 * cursor, move the cursor forward and post a notification with Allow and Deny. runWorkerOnce
 * enqueues a one-time request and waits for it to succeed.
 */
package com.privinix.mobile.notify

import android.app.NotificationManager
import android.os.Looper
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.privinix.mobile.PrivinixApp
import com.privinix.mobile.protocol.HttpClientFactory
import com.privinix.mobile.protocol.PairingUri
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StandInHost

/** The background catch-up, run by WorkManager as the start schedules it. */
@RunWith(RobolectricTestRunner::class)
class CatchUpWorkerTest {
    private val app = RuntimeEnvironment.getApplication() as PrivinixApp
    private val host = StandInHost()

    // WorkManager keeps one instance per process: an earlier test's would run the worker on that
    // test's app, so this test's app starts its own.
    @Before fun freshWorkManager() = WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))

    @After fun stop() = host.shutdown()

    private fun runWorkerOnce() {
        val request = OneTimeWorkRequest.from(CatchUpWorker::class.java)
        val work = WorkManager.getInstance(app)
        work.enqueue(request)
        val deadline = System.currentTimeMillis() + 40_000
        // Only SUCCEEDED ends the wait. A worker that fails or stays queued keeps the loop going
        // until the 40-second deadline, and then the assertion fails.
        while (work.getWorkInfoById(request.id).get()?.state != WorkInfo.State.SUCCEEDED) {
            assertTrue("worker did not finish", System.currentTimeMillis() < deadline)
            // The looper is idled as well as the thread slept, so work WorkManager posts to the
            // main thread also gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    @Test fun theWorkerStoresTheHostsNewEventsAndRaisesTheirNotifications() {
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        host.start()
        val uri = PairingUri(listOf(host.wssUrl), host.fingerprint, host.pairingCode, host.name, host.hostId)
        // Pairing runs on Dispatchers.IO under runBlocking, so the test thread waits until the
        // host is stored before any worker runs.
        runBlocking { withContext(Dispatchers.IO) { app.graph.hostStore.pairHost(uri, "Test phone", HttpClientFactory.pinned) } }
        // The first run keeps the host's state and cursor; what happens after it is new to the next.
        runWorkerOnce()
        val store = app.graph.database.hmpStore()
        val cursor = runBlocking { store.loadSnapshot(host.hostId) }!!.cursor
        // A positive cursor shows that the first run recorded how far the host's events were read.
        // Events raised later must carry a higher seq.
        assertTrue(cursor > 0)

        val approvalId = host.requestApproval("a1", "Deploy to staging?", "make deploy")
        runWorkerOnce()

        val stored = runBlocking { store.recentEvents(10).first() }
        assertTrue(stored.any { it.hostId == host.hostId && it.seq > cursor && "approval.requested" in it.body })
        assertTrue(runBlocking { store.loadSnapshot(host.hostId) }!!.cursor > cursor)
        val posted = app.getSystemService(NotificationManager::class.java)!!.activeNotifications
            .single { it.tag == host.hostId + "approval:" + approvalId }.notification
        assertEquals(listOf("Allow", "Deny"), posted.actions.map { it.title.toString() })

        // Besides, the start has scheduled the periodic catch-up.
        val scheduled = WorkManager.getInstance(app).getWorkInfosForUniqueWork("catch-up").get().single()
        // The unique work named catch-up must already exist and be waiting, without this test
        // having enqueued it.
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.state)
    }
}
