/*
 * Holds a span's text, optional color, style value and optional click action.
 */
package id.co.brasaren.base.android.utils

data class DynamicSpanConfig(
    val text: String,
    val textColor: Int? = null,
    val style: Int,
    val onClick: (() -> Unit)?= null
)
