/*
 * Checks how DeviceUuid picks the device id: with no usable advertising id it makes a UUID, reuses
 * it in later instances and stores it in AdGem's preferences. With an advertising id, it returns
 * that id only while tracking is not limited. The second test sets AdvertisingIdClient.info
 * directly and restores it in finally.
 */
package device.id

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class DeviceUuidTest {
    @Test
    fun withoutAdvertisingIdARandomUuidIsKept() {
        val context = RuntimeEnvironment.getApplication() as Context
        val first = DeviceUuid(context)
        assertFalse(first.canUseAdvertisingId())
        val id = first.getUuid()
        // Parsing and printing again gives the same text only for a UUID string in canonical form.
        assertEquals(id, UUID.fromString(id).toString())
        assertEquals(id, DeviceUuid(context).getUuid())
        assertEquals(id, context.getSharedPreferences("com.adgem.android.preferences", 0).getString("adgem_uuid", null))
    }

    @Test
    fun theAdvertisingIdIsUsedOnlyWhileTrackingIsNotLimited() {
        val context = RuntimeEnvironment.getApplication() as Context
        try {
            AdvertisingIdClient.info = AdvertisingIdClient.Info("ad-1", false)
            assertEquals("ad-1", DeviceUuid(context).getUuid())
            AdvertisingIdClient.info = AdvertisingIdClient.Info("ad-2", false)
            assertEquals("ad-2", DeviceUuid(context).getUuid())
            AdvertisingIdClient.info = AdvertisingIdClient.Info("ad-2", true)
            assertNotEquals("ad-2", DeviceUuid(context).getUuid())
        } finally {
            // Restores a null id with tracking limited, the state that the first test relies on.
            AdvertisingIdClient.info = AdvertisingIdClient.Info(null, true)
        }
    }
}
