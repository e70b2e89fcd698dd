package com.norvirix.yoomwi.util.extensions

import android.content.Context

class AppUtils {
    // Screens clear the app's cache when they stop
    fun deleteCache(context: Context) {
        context.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
