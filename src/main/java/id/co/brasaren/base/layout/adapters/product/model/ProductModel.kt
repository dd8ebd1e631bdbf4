/*
 * Every field has a default, so ProductModel() gives empty strings and icon resource id 0.
 */
package id.co.brasaren.base.layout.adapters.product.model

import androidx.annotation.DrawableRes

data class ProductModel(
    val id: String = "",
    val name: String = "",
    val desc: String = "",
    @DrawableRes val icon: Int = 0
)
