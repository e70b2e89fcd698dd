/*
 * Moshi-mapped response envelope pairing a status string with a typed data payload.
 */
package app.network;

import com.squareup.moshi.Json;

public final class ApiResponse<T> {
    @Json(name = "status") public final String status = null;
    @Json(name = "data") public final T data = null;
}
