package unnamed

import android.content.SharedPreferences

/** The hosts' tokens, kept apart from the host list, in the app's private preferences. */
class TokenStore(private val prefs: SharedPreferences) {
    fun getToken(key: String): String? = prefs.getString(key, null)

    /** A null token removes the key. */
    fun setToken(key: String, token: String?) {
        prefs.edit().putString(key, token).apply()
    }
}
