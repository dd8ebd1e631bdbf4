/*
 * Maps each of four modes to color resource ids for background, title, description text, tint and
 * positive color; these are ids, not resolved colors, so they need a context to resolve.
 */
package id.co.brasaren.base.layout.bottomSheet

import androidx.annotation.ColorRes
import id.co.brasaren.base.layout.R

// color resources used by each mode
enum class ColorMode(
@ColorRes
val background: Int,
@ColorRes
val titleColor: Int,
@ColorRes
val descTextColor: Int,
@ColorRes
val tint: Int,
@ColorRes
val positiveColor: Int,
) {
    NORMAL(
        background = R.color.v3_surface_primary,
        titleColor = R.color.v3_text_primary,
        descTextColor = R.color.v3_text_tertiary,
        tint = R.color.v3_interactive_enabled,
        positiveColor = R.color.v3_text_inverse,
    ),
    /**
     * Same as NORMAL except the tint uses the critical color instead of the enabled one.
     */
    NORMAL_RED(
        background = R.color.v3_surface_primary,
        titleColor = R.color.v3_text_primary,
        descTextColor = R.color.v3_text_tertiary,
        tint = R.color.v3_interactive_critical,
        positiveColor = R.color.v3_text_inverse,
    ),
    /**
     * Inverts NORMAL: the enabled color becomes the background and positive color, while the title
     * and tint use inverse text.
     */
    BLUE(
        background = R.color.v3_interactive_enabled,
        titleColor = R.color.v3_text_inverse,
        descTextColor = R.color.v3_text_tertiary,
        tint = R.color.v3_text_inverse,
        positiveColor = R.color.v3_interactive_enabled,
    ),
    /**
     * Like BLUE, with the critical color in place of the enabled one.
     */
    RED(
        background = R.color.v3_interactive_critical,
        titleColor = R.color.v3_text_inverse,
        descTextColor = R.color.v3_text_tertiary,
        tint = R.color.v3_text_inverse,
        positiveColor = R.color.v3_interactive_critical,
    )
}
