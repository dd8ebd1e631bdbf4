/*
 * Links order-failure error codes to the title, description and illustration resources shown for
 * each failure. Several entries reuse the same resources, so only the entry itself tells those
 * failures apart, not what appears on screen.
 */
package id.co.brasaren.base.layout.stock.enum_

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import id.co.brasaren.base.layout.stock.R

/**
 * The errCode values are all distinct, so a search by code finds at most one entry, and a code not
 * listed here matches none.
 */
enum class StockOrderFailedType(
    val errCode: String,
    @StringRes val title: Int,
    @StringRes val desc: Int,
    @DrawableRes val illustration: Int
) {
    /**
     * PANIC_MODE and both GENERAL_ORDER_SUSPEND entries use the same maintenance title,
     * description and illustration, so changing one entry's resources leaves the others unchanged.
     */
    PANIC_MODE(
        errCode = "EC0008988",
        title = R.string.STOCK_SYSTEM_UNDER_MAINTENANCE_TITLE,
        desc = R.string.STOCK_SYSTEM_UNDER_MAINTENANCE_DESC,
        illustration = R.drawable.v3_illustration_maintenance
    ),
    SUSPENDED(
        errCode = "EC0008985",
        title = R.string.STOCK_ODT_SUSPEND_WARNING_TITLE,
        desc = R.string.STOCK_ODT_SUSPEND_WARNING_DESC,
        illustration = R.drawable.v3_illustration_new_need_more_info
    ),
    FORCE_SUSPEND(
        errCode = "EC0008984",
        title = R.string.STOCK_ODT_FORCE_SUSPEND_WARNING_TITLE,
        desc = R.string.STOCK_ODT_FORCE_SUSPEND_WARNING_DESC,
        illustration = R.drawable.v3_illustration_new_clock
    ),
    /**
     * FROZEN reuses the maintenance illustration but has its own title and description.
     */
    FROZEN(
        errCode = "EC1000002",
        title = R.string.STOCK_SELL_SUSPEND_FROZEN_ASSET_TITLE,
        desc = R.string.STOCK_ODT_FROZEN_SLTP_DESC,
        illustration = R.drawable.v3_illustration_maintenance
    ),
    GENERAL_ORDER_SUSPEND_BUY(
        errCode = "EC0000001",
        title = R.string.STOCK_SYSTEM_UNDER_MAINTENANCE_TITLE,
        desc = R.string.STOCK_SYSTEM_UNDER_MAINTENANCE_DESC,
        illustration = R.drawable.v3_illustration_maintenance
    ),
    GENERAL_ORDER_SUSPEND_SELL(
        errCode = "EC0000002",
        title = R.string.STOCK_SYSTEM_UNDER_MAINTENANCE_TITLE,
        desc = R.string.STOCK_SYSTEM_UNDER_MAINTENANCE_DESC,
        illustration = R.drawable.v3_illustration_maintenance
    ),
}
