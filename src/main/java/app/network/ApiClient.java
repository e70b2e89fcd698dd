/*
 * Builds the networking layer that talks to a single base URL: a lazily created Retrofit service
 * whose HTTP client stamps every request aimed at that base URL with device, app, session and
 * advertising query parameters plus a user agent. addCommonParams is the shared step, used both by
 * the interceptor for live requests and by buildWallUrl for a URL string handed elsewhere.
 * Optional extra fields set at any time are appended after the fixed parameters on every later
 * request.
 */
package app.network;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.WebSettings;

import com.adgem.android.internal.AppConfig;
import com.adgem.android.internal.DeviceInfo;
import com.adgem.android.internal.data.Data;

import common.LazyValue;
import common.SessionIdProvider;
import device.id.DeviceUuid;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ApiClient {
  private final Context context;
  private final SessionIdProvider sessionIdProvider;
  private final DeviceUuid advertisingInfo;
  private final String baseUrl;
  private volatile Map<String, String> extraFields;
  private volatile ApiService service;
  private Interceptor customInterceptor;

  public ApiClient(Context ctx, SessionIdProvider dataProvider, String baseUrl) {
    context = ctx.getApplicationContext();
    sessionIdProvider = dataProvider;
    this.baseUrl = baseUrl;
    advertisingInfo = new DeviceUuid(ctx);
  }

  /**
   * Uses setQueryParameter throughout, which replaces any existing value for a key, so an extra
   * field named like a fixed one (for example "appid") overrides it because extras are applied
   * last.
   */
  private HttpUrl.Builder addCommonParams(HttpUrl.Builder builder) {
    AppConfig appInfo = AppConfig.from(context);
    DeviceInfo deviceInfo = DeviceInfo.get(context);
    boolean adTrackingEnabled = advertisingInfo.canUseAdvertisingId();

    // The advertising id is sent only when its use is allowed, while ad_tracking_enabled is always
    // sent to tell the server which case applies.
    if (adTrackingEnabled) {
      builder.setQueryParameter("gaid", advertisingInfo.getAdvertisingId());
    }

    builder
        .setQueryParameter("ad_tracking_enabled", Boolean.toString(adTrackingEnabled))
        .setQueryParameter("adgem_uid", advertisingInfo.getUuid())
        .setQueryParameter("appid", Integer.toString(appInfo.appId))
        .setQueryParameter("platform", "Android")
        .setQueryParameter("sdk_type", "Android")
        .setQueryParameter("osversion", Build.VERSION.RELEASE)
        .setQueryParameter("device", Build.MODEL)
        .setQueryParameter("devicename", deviceInfo.getDeviceName())
        .setQueryParameter("sdk_version", "3.0.1")
        .setQueryParameter("pkg_id", deviceInfo.packageName)
        .setQueryParameter("pkg_rev", deviceInfo.packageRevision)
        .setQueryParameter("app_version", deviceInfo.appVersion)
        .setQueryParameter("display_w", Integer.toString(deviceInfo.displayWidth))
        .setQueryParameter("display_h", Integer.toString(deviceInfo.displayHeight))
        .setQueryParameter("display_d", Float.toString(deviceInfo.displayDensity))
        .setQueryParameter("language_code", Locale.getDefault().getISO3Language())
        .setQueryParameter("timezone", deviceInfo.getTimeZone())
        .setQueryParameter("carrier_name", deviceInfo.getCarrierName())
        .setQueryParameter("app_session_id", sessionIdProvider.getSessionId());

    // Reads the volatile field once so a concurrent setExtraFields cannot swap the map halfway
    // through the loop.
    Map<String, String> extras = extraFields;
    if (extras != null) {
      if (appInfo.loggingEnabled) {
        Log.i("OfferSdk", "Sending extra fields: " + extras);
      }
      for (Map.Entry<String, String> entry : extras.entrySet()) {
        builder.setQueryParameter(entry.getKey(), entry.getValue());
      }
    }

    return builder;
  }

  public ApiService getService() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built service,
    // and the second check inside the lock stops two threads from each building a client.
    if (service == null) {
      synchronized (this) {
        if (service == null) {
          OkHttpClient.Builder builder = new OkHttpClient.Builder()
              .readTimeout(30L, TimeUnit.SECONDS)
              // Adds the common query parameters and the user agent to requests aimed at the base URL.
              .addInterceptor(new Interceptor() {
                // Falls back to the http.agent system property below API 17 or when the WebView
                // default lookup throws.
                final LazyValue<String, Context> userAgent = new LazyValue<>((context) -> {
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    try {
                      return WebSettings.getDefaultUserAgent(context);
                    } catch (Exception ignored) {
                    }
                  }

                  return System.getProperty("http.agent");
                });

                @Override
                public Response intercept(Chain chain) throws IOException {
                  Request request = chain.request();
                  HttpUrl url = request.url();
                  // The prefix test leaves requests to other hosts, such as arbitrary URLs passed
                  // to pingUrl, untouched; only base-URL requests get the parameters and
                  // User-Agent.
                  return chain.proceed(url.toString().startsWith(ApiClient.this.baseUrl) ? request.newBuilder()
                          .url(ApiClient.this.addCommonParams(url.newBuilder()).build()).header("User-Agent", userAgent.get(ApiClient.this.context))
                          .build() : request);
                }
              })
              .addInterceptor(chain -> {
                // Added after the parameter interceptor, so a custom interceptor sees the request
                // with common parameters already applied.
                Interceptor interceptor = customInterceptor;
                if(interceptor != null) return interceptor.intercept(chain);
                else return chain.proceed(chain.request());
              });

          service = new Retrofit.Builder()
              .baseUrl(baseUrl)
              .addConverterFactory(MoshiConverterFactory.create(Data.getMoshi()))
              .client(builder.build())
              .build()
              .create(ApiService.class);
        }
      }
    }
    return service;
  }

  public void pingUrl(String url) {
    // Enqueues asynchronously; both callbacks are empty, so the body and any error are dropped.
    getService().fetchUrl(url).enqueue(new Callback<ResponseBody>() {
      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
      }

      @Override
      public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
      }
    });
  }

  public synchronized void setExtraFields(Map<String, String> fields) {
    // Copies the map so later changes by the caller do not alter what is sent; a null map here
    // throws.
    extraFields = new HashMap<>(fields);
  }

  public String buildWallUrl(String salt) {
    HttpUrl.Builder builder = HttpUrl.parse(baseUrl).newBuilder()
        .addPathSegment("wall")
        .setQueryParameter("salt", salt)
        .setQueryParameter("location", "sdk");
    return addCommonParams(builder).toString();
  }
}
