/*
 * Retrofit interface declaring GET endpoints: the tracking calls return Call<Void>, the data calls
 * unwrap to an ApiResponse envelope, and the two @Url methods take an absolute URL that overrides
 * the base URL.
 */
package app.network;

import com.adgem.android.internal.data.CacheEntry;
import com.adgem.android.internal.data.Offer;
import com.adgem.android.internal.data.SessionInfo;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {
  @GET("checkforoffercompletion")
  Call<ApiResponse<Offer.Completion>> checkOfferCompletion(@Query("salt") String salt);

  @GET("click")
  Call<Void> trackClick(@Query("cid") long cid);

  @GET("wallopen")
  Call<Void> openWall();

  /**
   * The two flags become boolean query parameters.
   */
  @GET("cache")
  Call<ApiResponse<List<CacheEntry>>> getCache(@Query("standard") boolean standard, @Query("rewarded") boolean rewarded);

  @GET("session")
  Call<ApiResponse<SessionInfo>> getSession();

  /**
   * Several ids must be joined into one string by the caller.
   */
  @GET("statuscheck")
  Call<ApiResponse<Boolean>> checkStatuses(@Query("ids") String ids);

  @GET("videoplay")
  Call<Void> trackVideoPlay(@Query("cid") long cid, @Query("videoCacheID") String videoCacheId);

  @GET("videocomplete")
  Call<Void> trackVideoComplete(@Query("cid") long cid, @Query("videoCacheID") String videoCacheId);

  @GET
  @Streaming
  Call<ResponseBody> downloadStream(@Url String url);

  @GET
  Call<ResponseBody> fetchUrl(@Url String url);
}
