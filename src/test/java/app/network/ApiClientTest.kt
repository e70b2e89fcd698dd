/*
 * Checks how ApiClient shapes its traffic, using one MockWebServer as the base URL and a second as
 * a foreign host. setUp starts both servers before the client is built, because server.url needs a
 * started server. The session supplier always answers "session-1". One test reads the wall URL's
 * query, one compares a call to the base URL with a call to the other host, and one waits for a
 * ping.
 */
package app.network

import android.content.Context
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private val server = MockWebServer()
    private val otherHost = MockWebServer()
    private lateinit var client: ApiClient

    @Before
    fun setUp() {
        server.start()
        otherHost.start()
        // The base ends in "/v1/", so relative service paths resolve beneath it: "wall" becomes
        // /v1/wall and the open-wall call becomes /v1/wallopen.
        client = ApiClient(RuntimeEnvironment.getApplication() as Context, { "session-1" }, server.url("/v1/").toString())
    }

    @After
    fun tearDown() {
        server.shutdown()
        otherHost.shutdown()
    }

    @Test
    fun wallUrlCarriesSaltLocationAndCommonParameters() {
        val url = client.buildWallUrl("s4lt").toHttpUrl()
        assertEquals("/v1/wall", url.encodedPath)
        assertEquals("s4lt", url.queryParameter("salt"))
        assertEquals("sdk", url.queryParameter("location"))
        assertEquals("Android", url.queryParameter("platform"))
        assertEquals("session-1", url.queryParameter("app_session_id"))
        // The expected "false" agrees with the AdvertisingIdClient in this test tree, whose
        // default info reports limited ad tracking.
        assertEquals("false", url.queryParameter("ad_tracking_enabled"))
        // Only the parameter's presence is checked; this test pins no value for the id.
        assertNotNull(url.queryParameter("adgem_uid"))
    }

    @Test
    fun requestsToTheBaseUrlCarryParametersAndExtraFieldsOthersDoNot() {
        client.setExtraFields(mapOf("player" to "p1"))
        server.enqueue(MockResponse())
        // execute() is synchronous, so the request is already recorded when takeRequest reads it.
        client.getService().openWall().execute()
        val request = server.takeRequest()
        assertEquals("/v1/wallopen", request.requestUrl!!.encodedPath)
        assertEquals("p1", request.requestUrl!!.queryParameter("player"))
        assertEquals("session-1", request.requestUrl!!.queryParameter("app_session_id"))
        assertNotNull(request.getHeader("User-Agent"))

        otherHost.enqueue(MockResponse().setBody("x"))
        // fetchUrl is given an absolute URL on the other server; the nulls below show that the
        // common parameters and the extra fields go only to the base URL's host.
        client.getService().fetchUrl(otherHost.url("/file.png").toString()).execute()
        val other = otherHost.takeRequest()
        assertNull(other.requestUrl!!.queryParameter("app_session_id"))
        assertNull(other.requestUrl!!.queryParameter("player"))
    }

    @Test
    fun pingReachesTheServerBeforeAnyOtherCall() {
        server.enqueue(MockResponse())
        client.pingUrl(server.url("/ping").toString())
        // takeRequest with a timeout returns null if nothing arrives within 10 seconds, so the !!
        // fails the test instead of blocking forever.
        assertEquals("/ping", server.takeRequest(10, TimeUnit.SECONDS)!!.requestUrl!!.encodedPath)
    }
}
