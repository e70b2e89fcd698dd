/*
 * Downloads a URL's response body into a local file through the API client and builds
 * file-name-safe cache keys from URLs. Subclasses supply the name of a private SharedPreferences
 * file, which getPrefs opens only after Utils.checkThread runs.
 */
package cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.webkit.URLUtil;

import com.adgem.android.internal.Logger;
import com.adgem.android.internal.Utils;

import app.network.ApiClient;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSource;

import retrofit2.Response;

public abstract class UrlCache {
    protected final Context appContext;
    private final ApiClient apiService;
    private final String prefsName;

    UrlCache(Context context, ApiClient apiService, String prefsName) {
        appContext = context.getApplicationContext();
        this.apiService = apiService;
        this.prefsName = prefsName;
    }

    SharedPreferences getPrefs() {
        Utils.checkThread();
        return appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * URL-safe Base64 with no padding or line wraps keeps the key free of slashes and newlines,
     * and the guessed file name after the underscore keeps the extension; a URL ending in
     * "/img/a.png" gives "<encoded url>_a.png".
     */
    static String cacheKey(String url) {
        String fileName = URLUtil.guessFileName(url, null, null);
        return Base64.encodeToString(url.getBytes(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + "_" + fileName;
    }

    /**
     * An existing file counts as cached and returns true without any request or content check;
     * false means a network error, a non-successful response or a failed write.
     */
    boolean fetchToFile(String url, File outFile) {
        if (outFile.exists()) {
            return true;
        }

        Response<ResponseBody> requestResult = null;

        try {
            requestResult = apiService.getService().fetchUrl(url).execute();
        } catch (IOException e) {
            Logger.log("Could not fetch " + url, e);
        }

        // A null result here means execute threw and the exception was already logged above.
        if (requestResult == null || !requestResult.isSuccessful()) {
            Logger.log("Could not fetch " + url);
            return false;
        }

        BufferedSource source = requestResult.body().source();

        try {
            Utils.writeToFile(source, outFile);
        } catch (IOException e) {
            Logger.log("Could not cache url " + url, e);
            return false;
        } finally {
            // Closing in finally releases the response body whether the write succeeds or throws.
            Utils.closeQuietly(source);
        }

        return true;
    }
}
