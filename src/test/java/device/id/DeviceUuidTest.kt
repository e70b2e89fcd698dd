package device.id

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        assertEquals(id, UUID.fromString(id).toString())
        assertEquals(id, DeviceUuid(context).getUuid())
        assertEquals(id, context.getSharedPreferences("com.adgem.android.preferences", 0).getString("adgem_uuid", null))
    }
}
