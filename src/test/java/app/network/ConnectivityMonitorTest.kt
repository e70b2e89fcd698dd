/*
 * Checks that the shared ConnectivityMonitor holds one broadcast receiver while it has listeners
 * and drops it once the last listener is removed. It also checks that listeners hear connect and
 * disconnect broadcasts in order. broadcast() makes the shadow ConnectivityManager and the sent
 * intent agree on a wifi network state. It then runs the main looper, so the receiver has run
 * before the assertions.
 */
package app.network

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class ConnectivityMonitorTest {
    private val context = RuntimeEnvironment.getApplication() as Context
    /**
     * Only `listener` writes here, so the list records the order of the callbacks it received.
     */
    private val heard = mutableListOf<String>()
    private val listener = object : ConnectivityMonitor.ConnectivityListener {
        override fun onConnected() { heard += "connected" }
        override fun onDisconnected() { heard += "disconnected" }
    }

    private fun receivers() = shadowOf(context as android.app.Application).registeredReceivers.size

    private fun broadcast(state: NetworkInfo.DetailedState) {
        // The network is always available and counts as connected only for the CONNECTED state.
        val info = ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true, state == NetworkInfo.DetailedState.CONNECTED)
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info)
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun listenersHearChangesWhileRegistered() {
        val monitor = ConnectivityMonitor.getInstance(context)
        // Taken as a baseline because the application may already hold other receivers; the
        // receiver counts are compared against it.
        val before = receivers()
        val second = object : ConnectivityMonitor.ConnectivityListener {
            override fun onConnected() {}
            override fun onDisconnected() {}
        }
        val once = object : ConnectivityMonitor.ConnectivityListener {
            // Removes itself inside its own callback; because it was added first, the listeners
            // added after it must still hear that same broadcast.
            override fun onConnected() { monitor.removeListener(this) }
            override fun onDisconnected() {}
        }
        monitor.addListener(once)
        monitor.addListener(listener)
        monitor.addListener(second)
        // Three listeners share a single receiver.
        assertEquals(before + 1, receivers())
        broadcast(NetworkInfo.DetailedState.CONNECTED)
        broadcast(NetworkInfo.DetailedState.DISCONNECTED)
        assertEquals(listOf("connected", "disconnected"), heard)
        monitor.removeListener(listener)
        // `once` left during the first broadcast, so `second` alone keeps the receiver registered
        // until it is removed.
        assertEquals(before + 1, receivers())
        monitor.removeListener(second)
        assertEquals(before, receivers())
    }
}
