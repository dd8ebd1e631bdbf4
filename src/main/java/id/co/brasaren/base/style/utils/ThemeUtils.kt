package id.co.brasaren.base.style.utils

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate

/**
 * The theme the user picked: "Light Mode", "Dark Mode" or "Default" (follows the system), kept
 * in the app's own preferences.
 */
object ThemeUtils {
    private const val PREFERENCES = "brasaren_theme"
    private const val KEY_THEME = "theme"

    fun getSavedTheme(context: Context): String =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_THEME, null) ?: "Default"

    // Saves the theme and applies it; AppCompat recreates the open activities in the new mode.
    fun applyTheme(theme: String, context: Context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(KEY_THEME, theme).apply()
        AppCompatDelegate.setDefaultNightMode(nightMode(theme))
    }

    fun applySelectedTheme(context: Context) {
        AppCompatDelegate.setDefaultNightMode(nightMode(getSavedTheme(context)))
    }

    private fun nightMode(theme: String): Int = when (theme) {
        "Light Mode" -> AppCompatDelegate.MODE_NIGHT_NO
        "Dark Mode" -> AppCompatDelegate.MODE_NIGHT_YES
        else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }
}
