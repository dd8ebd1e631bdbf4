/*
 * Defines the sort options for two portfolio lists and reads a stored option back from JSON. Each
 * enum constant bundles a display title, a group label, a type key, an order constant and an icon,
 * so one value carries all that is needed to show and apply a sort. Both parse functions follow
 * one pattern: empty input or any failure while parsing yields null.
 */
package sen.com.stock.utils

import androidx.annotation.DrawableRes
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.utils.GsonUtils
import sen.com.stock.R

object StockFilterUtils {
    /**
     * Group labels shared by both enums; each group holds two constants, one per direction.
     */
    private const val GROUP_NAME_ALPHABETICAL = "Kode/Nama"
    private const val GROUP_NAME_VALUE = "Nilai"
    private const val GROUP_NAME_RETURN_PCT = "Return (%)"

    /**
     * Values stored in each constant's order field.
     */
    const val ASC = "ASC"
    const val DESC = "DESC"

    enum class PortfolioStockSort(
        val title: String,
        val group: String,
        val type: String,
        val order: String,
        @DrawableRes val icon: Int
    ) {
        CODE_ASC("A-Z", GROUP_NAME_ALPHABETICAL, "CODE", ASC, R.drawable.ic_sort_name_asc),
        CODE_DESC("Z-A", GROUP_NAME_ALPHABETICAL, "CODE", DESC, R.drawable.ic_sort_name_desc),
        INVESTMENT_DESC("Nilai Tertinggi", GROUP_NAME_VALUE, "INVESTMENT_VALUE", DESC, R.drawable.ic_sort_value_desc),
        INVESTMENT_ASC("Nilai Terendah", GROUP_NAME_VALUE, "INVESTMENT_VALUE", ASC, R.drawable.ic_sort_value_asc),
        RETURN_DESC("Return Tertinggi", GROUP_NAME_RETURN_PCT, "PORTFOLIO_RETURN_PCT", DESC, R.drawable.ic_sort_value_desc),
        RETURN_ASC("Return Terendah", GROUP_NAME_RETURN_PCT, "PORTFOLIO_RETURN_PCT", ASC, R.drawable.ic_sort_value_asc)
    }

    /**
     * Holds the same six entries as PortfolioStockSort but is a distinct type, so a value of one
     * cannot be passed where the other is expected.
     */
    enum class PortfolioMTSort(
        val title: String,
        val group: String,
        val type: String,
        val order: String,
        @DrawableRes val icon: Int
    ) {
        CODE_ASC("A-Z", GROUP_NAME_ALPHABETICAL, "CODE", ASC, R.drawable.ic_sort_name_asc),
        CODE_DESC("Z-A", GROUP_NAME_ALPHABETICAL, "CODE", DESC, R.drawable.ic_sort_name_desc),
        INVESTMENT_DESC("Nilai Tertinggi", GROUP_NAME_VALUE, "INVESTMENT_VALUE", DESC, R.drawable.ic_sort_value_desc),
        INVESTMENT_ASC("Nilai Terendah", GROUP_NAME_VALUE, "INVESTMENT_VALUE", ASC, R.drawable.ic_sort_value_asc),
        RETURN_DESC("Return Tertinggi", GROUP_NAME_RETURN_PCT, "PORTFOLIO_RETURN_PCT", DESC, R.drawable.ic_sort_value_desc),
        RETURN_ASC("Return Terendah", GROUP_NAME_RETURN_PCT, "PORTFOLIO_RETURN_PCT", ASC, R.drawable.ic_sort_value_asc)
    }

    /**
     * Empty input returns null before Gson is called. Otherwise the result is whatever
     * GsonUtils.gson decodes; a JSON null decodes to null, the cast then throws, and the catch
     * turns that into null as well.
     */
    fun getPortfolioStockFilter(data: String): PortfolioStockSort? {
        return if (data.isEmpty()) {
            null
        } else {
            val typeToken = object: TypeToken<PortfolioStockSort>() {}
            return try {
                GsonUtils.gson.fromJson(data, typeToken.type) as PortfolioStockSort
            } catch (t: Exception) {
                null
            }
        }
    }

    /**
     * Same steps as getPortfolioStockFilter, decoding to PortfolioMTSort instead.
     */
    fun getPortfolioMTFilter(data: String): PortfolioMTSort? {
        return if (data.isEmpty()) {
            null
        } else {
            val typeToken = object: TypeToken<PortfolioMTSort>() {}
            return try {
                GsonUtils.gson.fromJson(data, typeToken.type) as PortfolioMTSort
            } catch (t: Exception) {
                null
            }
        }
    }
}
