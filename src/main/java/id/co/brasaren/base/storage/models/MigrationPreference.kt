/*
 * Tracks with one boolean flag whether a migration has been recorded: migrate returns false on its
 * first call for this SharedPreferences and sets the flag, then returns true on every later call.
 * init must run first because pref is lateinit.
 */
package id.co.brasaren.base.storage.models

import android.content.Context
import android.content.SharedPreferences

class MigrationPreference {
    private lateinit var pref: SharedPreferences
    private lateinit var context: Context

    companion object {
        private const val MIGRATION_KEY = "IS_MIGRATED_V3"
    }

    fun init(context: Context, pref: SharedPreferences): MigrationPreference {
        this.pref = pref
        this.context = context
        return this
    }

    fun migrate(): Boolean {
        if (!isAlreadyMigrated()) {
            setAlreadyMigrated()
            return false
        }
        return true
    }

    private fun setAlreadyMigrated() {
        pref.edit().putBoolean(MIGRATION_KEY, true).apply()
    }

    private fun isAlreadyMigrated(): Boolean {
        return pref.getBoolean(MIGRATION_KEY, false)
    }
}
