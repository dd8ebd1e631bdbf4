/*
 * Builds the default welcome slides from app resources. Each description from the configured
 * string array is paired with the image at the same index in the config's image resources.
 */
package sen.com.auth.utils

import android.content.Context
import id.co.brasaren.core.auth.config.AuthFeatureConfig
import id.co.brasaren.core.auth.model.WelcomeSlider

class DefaultValue(private val context: Context, private val authConfig: AuthFeatureConfig) {

    /**
     * Builds the default welcome slides from android resources.
     */
    fun defaultWelcomeSlider(): List<WelcomeSlider> {
        val data = mutableListOf<WelcomeSlider>()
        // The descriptions set the slide count. For example, three descriptions read images 0 to
        // 2, so the image resources need at least that many entries, and any extra images are
        // never read.
        val descriptions = context.resources.getStringArray(authConfig.welcomeSliderDescResource)
        descriptions.forEachIndexed { index, description ->
            data.add(WelcomeSlider().withDescription(description).withImageRes(authConfig.welcomeSliderImageResource[index]))
        }
        // toList returns a new read-only list, so callers cannot add to the builder list.
        return data.toList()
    }
}
