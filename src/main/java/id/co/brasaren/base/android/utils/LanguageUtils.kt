/*
 * Extension functions that return a new Context whose configuration uses a given locale, for
 * wrapping a base context.
 */
package id.co.brasaren.base.android.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

fun Context.setLocale(): Context {
    val config: Configuration = this.resources.configuration
    config.setLocale(LocaleConst.IN_ID)
    return this.createConfigurationContext(config)
}

fun Context.injectIndo(): Context {
    return this.injectLang("in", "ID")
}

fun Context.injectLang(language: String, country: String): Context {
    val config: Configuration = this.resources.configuration
    config.setLocale(Locale(language, country))
    return createConfigurationContext(config)
}
