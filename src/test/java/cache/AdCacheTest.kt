/*
 * Checks the native and web ad caches against a MockWebServer whose dispatcher answers any path
 * under /missing with 404 and every other path with "body of " plus the path, so file contents
 * show which URL was fetched. Each cache is built from a context, the ApiClient and a name. A new
 * instance with the same name sees what an earlier one stored. Both tests run on a worker thread
 * through background(), and get() rethrows any assertion failure there.
 */
package cache

import android.content.Context
import app.network.ApiClient
import com.adgem.android.internal.data.NativeAd
import com.adgem.android.internal.data.VideoType
import com.adgem.android.internal.data.WebAd
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AdCacheTest {
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication() as Context
    private lateinit var client: ApiClient

    @Before
    fun setUp() {
        // Unlike a queue of enqueued responses, a dispatcher answers any number of requests in any
        // order.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.startsWith("/missing")) MockResponse().setResponseCode(404)
                else MockResponse().setBody("body of " + request.requestUrl!!.encodedPath)
        }
        server.start()
        client = ApiClient(context, { "s" }, server.url("/").toString())
    }

    @After
    fun tearDown() = server.shutdown()

    // The caches refuse the main thread, as their disk and network work must not run there.
    private fun <T> background(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun nativeAdIsDownloadedOnceKeptAndFresh() = background {
        val ad = NativeAd(VideoType.REWARDED, server.url("/cover.png").toString(), server.url("/video.mp4").toString(), null)
        // Downloads the cover and the video, one request each.
        val cached = NativeAdCache(context, client, "native").cacheAd(ad)!!
        assertEquals("body of /cover.png", cached.cover.readText())
        assertEquals("body of /video.mp4", cached.video.readText())
        assertTrue(cached.cover.path.startsWith(context.cacheDir.path))
        // Caching the same ad again sends no request, so the count stays at 2.
        NativeAdCache(context, client, "native").cacheAd(ad)
        assertEquals(2, server.requestCount)

        val again = NativeAdCache(context, client, "native")
        assertTrue(again.getCachedAd().isSameAs(cached))
        assertTrue(again.isFresh)
        // Backdates the stored time by 31 minutes, and commit() writes it before isFresh is read.
        // The same instance then reports stale, so freshness is computed from the stored time on
        // each access.
        context.getSharedPreferences("native", 0).edit().putLong("native_timestamp", System.currentTimeMillis() - 31 * 60_000).commit()
        assertFalse(again.isFresh)

        val broken = NativeAd(VideoType.REWARDED, server.url("/missing.png").toString(), null, null)
        // A 404 on the cover makes cacheAd return null; the name "other" keeps this attempt away
        // from the "native" entry.
        assertNull(NativeAdCache(context, client, "other").cacheAd(broken))
    }

    @Test
    fun webAdIsDownloadedAndKeptOrRefusedOn404() = background {
        val cached = WebAdCache(context, client, "web").cacheWebAd(WebAd(server.url("/page.html").toString()))!!
        assertEquals("body of /page.html", cached.file.readText())
        val again = WebAdCache(context, client, "web")
        assertEquals(cached.file, again.getCachedAd().file)
        assertTrue(again.isFresh)
        // Caching a second page under the same name replaces what getCachedAd returns.
        val newer = again.cacheWebAd(WebAd(server.url("/newer.html").toString()))!!
        assertEquals(newer.file, again.getCachedAd().file)
        assertNull(WebAdCache(context, client, "web2").cacheWebAd(WebAd(server.url("/missing.html").toString())))
        // The failed download left nothing cached under "web2", so that cache is not fresh.
        assertFalse(WebAdCache(context, client, "web2").isFresh)
    }
}
