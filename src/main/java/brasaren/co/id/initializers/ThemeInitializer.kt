/*
 * Applies the selected theme through ThemeUtils at startup and returns nothing.
 */
package brasaren.co.id.initializers

import android.content.Context
import id.co.brasaren.base.android.initializers.BaseInitializer
import id.co.brasaren.base.style.utils.ThemeUtils

class ThemeInitializer : BaseInitializer<Unit>{
    override fun create(context: Context) {
        ThemeUtils.applySelectedTheme(context)
    }
}
