/*
 * Tests SplashViewModel on its own, over a FirebaseRepositoryImpl backed by a fresh
 * FirebaseFirestore and a LoggerHelper that writes to a temporary file. Each test calls the view
 * model, then polls its LiveData or the log file through awaitValue until a result appears.
 */
package com.norvirix.yoomwi.ui.viewmodels

import android.os.Looper
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.firestore.FirebaseFirestore
import com.norvirix.yoomwi.data.impl.FirebaseRepositoryImpl
import com.norvirix.yoomwi.data.impl.analytics.LoggerHelper
import com.norvirix.yoomwi.domain.models.Code
import com.norvirix.yoomwi.domain.models.MetaInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {
    private val store = FirebaseFirestore()
    private val logFile = File.createTempFile("log", ".txt")
    private val viewModel = SplashViewModel(FirebaseRepositoryImpl(store), listOf(LoggerHelper(logFile)))

    /**
     * Idles the main looper, then returns the first non-null read. It sleeps 50 ms between tries
     * so background work can finish, and fails after 100 tries, about five seconds.
     */
    private fun <T> awaitValue(read: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no value")
    }

    /**
     * Writes the meta-data/data document with the given version and a lowest cost of 300.
     */
    private fun meta(programVersion: Int) {
        val info = MetaInfo()
        info.programVersion = programVersion
        info.lowestCost = 300
        store.collection("meta-data").document("data").set(info)
    }

    @Test
    fun loadedUserComesWithTheLowestCodeCostAndNewerVersionNeedsUpdate() {
        meta(programVersion = 80)
        store.collection("codes").add(Code("A", 150, 0, false))
        viewModel.loadUserData(GoogleSignInAccount("k@x.ru", "K"))
        // stateUser holds a pair of a cost and the user; the cost is 150, the code's value, not
        // the meta document's 300.
        val (cost, user) = awaitValue { viewModel.stateUser.value }
        assertEquals(150L, cost)
        assertEquals("k@x.ru", user.email)

        viewModel.loadMetaInfo()
        assertEquals(80, awaitValue { viewModel.metaInfoState.value }.programVersion)
        // Version 80 raises no error; writing 81 and loading again gives NEED_UPDATE.
        assertNull(viewModel.errorState.value)
        meta(programVersion = 81)
        viewModel.loadMetaInfo()
        assertEquals(SplashViewModel.ErrorStates.NEED_UPDATE, awaitValue { viewModel.errorState.value })
    }

    @Test
    fun measuredEventsAreWrittenToTheLogFile() {
        viewModel.measureTimeAndSendEvent("START", "loading") { throw IllegalStateException("boom") }
        // The measured block throws, yet the log still gets its entry; the file is polled until
        // the exception's message appears.
        val text = awaitValue { logFile.readText().takeIf { "boom" in it } }
        assertTrue("Before : loading" in text && "After : loading" in text && "---------------START" in text)
    }
}
