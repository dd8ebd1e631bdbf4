/*
 * Display data for one asset row: values arrive as preformatted strings, and the return colour is
 * a packed ARGB int.
 */
package id.co.brasaren.base.layout.adapters.product.model

import androidx.annotation.ColorInt

data class AssetInstrumentModel(
    val id: String,
    val icon: String,
    val title: String,
    val subtitle: String = "",
    val price: String,
    val returnChange: String,
    @ColorInt
    val returnChangeColor: Int
)
