/*
 * Saves the user's email under a single SharedPreferences key and reads it back; a null
 * preferences object is tolerated.
 */
package com.norvirix.yoomwi.data.impl

import android.content.SharedPreferences

object SettingsRepositoryImpl {

    private const val EMAIL_PREF_KEY = "email"

    fun saveLogin(sharedPreferences: SharedPreferences?, email: String): Unit? {
        return sharedPreferences?.edit()?.putString(EMAIL_PREF_KEY, email)?.apply()

    }

    fun getLogin(sharedPreferences: SharedPreferences?): String {
        // A missing key or null preferences both give an empty string.
        return sharedPreferences?.getString(EMAIL_PREF_KEY, "")
            ?: ""
    }

}
