/*
 * Fixed product kinds, each pairing a title and a description string resource with a drawable
 * resource; there are two entries, STOCK and MUTUAL_FUND, and all their values are resource ids
 * rather than text.
 */
package id.co.brasaren.base.layout.adapters.product.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import id.co.brasaren.base.layout.R

enum class Product(
    @StringRes val title: Int,
    @StringRes val desc: Int,
    @DrawableRes val icon: Int,
) {
    STOCK(
        R.string.PRODUCT_NAME_STOCK,
        R.string.PRODUCT_DESC_STOCK,
        R.drawable.ic_32_product_stock
    ),
    MUTUAL_FUND(
        R.string.PRODUCT_NAME_MUTUAL_FUND,
        R.string.PRODUCT_DESC_MUTUAL_FUND,
        R.drawable.ic_32_product_mutual_fund
    );
}
