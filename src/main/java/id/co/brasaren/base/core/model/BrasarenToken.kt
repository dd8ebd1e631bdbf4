/*
 * Stores the session token string in SharedPreferences under the key "token", through one lazily
 * built shared instance. Call init before any other member, because pref is lateinit and reading
 * it earlier throws.
 */
package id.co.brasaren.base.core.model

import android.content.SharedPreferences
import id.co.brasaren.base.network.objects.Token

class BrasarenToken private constructor() : Token() {
    private lateinit var pref: SharedPreferences

    fun init(pref: SharedPreferences) {
        this.pref = pref
    }

    /**
     * Adds the "jwt " prefix to the stored value, so a missing entry gives "jwt " followed by
     * nothing.
     */
    override fun get(): String {
        return "jwt ${pref.getString(TOKEN, "")}"
    }

    fun raw(): String = pref.getString(TOKEN, "") ?: ""

    /**
     * Putting null removes the entry, which is how clear makes exist return false.
     */
    override fun set(value: String?) {
        this.value = value
        pref.edit().putString(TOKEN, value).apply()
    }

    override fun exist(): Boolean {
        return pref.getString(TOKEN, "")?.isNotEmpty() == true
    }

    fun clear() {
        set(null)
    }

    override fun toString(): String = raw()

    companion object {
        private const val TOKEN = "token"

        val instance: BrasarenToken by lazy { BrasarenToken() }
    }

}
