/*
 * Keeps the refresh token in SharedPreferences under "refresh_token", through one lazily built
 * shared instance, and can check whether that JWT has expired. Call init before any other member,
 * because pref is lateinit.
 */
package id.co.brasaren.base.core.model

import android.content.SharedPreferences
import com.auth0.android.jwt.JWT
import id.co.brasaren.base.network.objects.Token

class RefreshToken private constructor() : Token() {
    private lateinit var pref: SharedPreferences

    fun init(pref: SharedPreferences) {
        this.pref = pref
    }

    val raw get(): String = pref.getString(REFRESH_TOKEN, "") ?: ""

    override fun get(): String {
        return "jwt ${pref.getString(REFRESH_TOKEN, "")}"
    }

    /**
     * Putting null removes the entry, so clear makes exist return false.
     */
    override fun set(value: String?) {
        this.value = value
        pref.edit().putString(REFRESH_TOKEN, value).apply()
    }

    override fun exist(): Boolean {
        return pref.getString(REFRESH_TOKEN, "")?.isNotEmpty() == true
    }

    /**
     * Decodes the stored raw string, so an empty or malformed value throws; check exist first. A
     * leeway of 0 seconds marks it expired once its exp time passes.
     */
    fun expired(): Boolean {
        val jwt = JWT(raw)
        return jwt.isExpired(0L)
    }

    fun clear() {
        set(null)
    }

    companion object {
        private const val REFRESH_TOKEN = "refresh_token"

        val instance: RefreshToken by lazy { RefreshToken() }
    }
}
