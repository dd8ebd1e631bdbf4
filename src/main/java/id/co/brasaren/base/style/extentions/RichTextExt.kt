/*
 * Changes the typeface of a RichContentView by reaching its appearance object through reflection
 * and setting the font on it. setFont does nothing when that lookup fails.
 */
package id.co.brasaren.base.style.extentions

import android.graphics.Typeface
import io.square1.richtextlib.ui.Appearance
import io.square1.richtextlib.ui.RichContentView

// Reads the private "mAppearance" field of the view via reflection
fun RichContentView.getAppearance(): Appearance? {
    return try {
        this.javaClass.declaredFields.toList().let {
            // first throws when no field has this name. The catch turns that, or any access or
            // cast failure, into null.
            it.first { f -> f.name == "mAppearance" }.run {
                isAccessible = true
                return@getAppearance get(this@getAppearance) as Appearance
            }
        }
    } catch (e: Exception) {
        null
    }
}

fun RichContentView.setFont(type: Typeface) {
    getAppearance()?.setTextTypeFace(type)
}
