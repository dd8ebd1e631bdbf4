/*
 * Defines the sort options offered for portfolio coins and restores one of them from a stored JSON
 * string. Each enum entry pairs a display title and group name with a type string, an order string
 * and an icon. getPortfolioCoinFilter returns null for empty or unparseable input, so callers must
 * handle a missing sort.
 */
package id.co.brasaren.coin.feature.catalogue.utils

import androidx.annotation.DrawableRes
import com.google.gson.reflect.TypeToken

import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.coin.feature.catalogue.R

object CoinFilterUtils {
    const val DESC = "DESC"
    const val ASC = "ASC"

    private const val GROUP_NAME_ALPHABETICAL = "Kode/Nama"
    private const val GROUP_NAME_VALUE = "Nilai"
    private const val GROUP_NAME_RETURN_PCT = "Return (%)"

    /**
     * Entries in one group share the same type and differ only in order. For example, CODE_ASC and
     * CODE_DESC both use "CODE", with ASC and DESC respectively.
     */
    enum class PortfolioCoinSort(
        val title: String,
        val group: String,
        val type: String,
        val order: String,
        @DrawableRes val icon: Int
    ) {
        CODE_ASC(
            "A-Z", GROUP_NAME_ALPHABETICAL, "CODE", ASC,
            R.drawable.ic_sort_name_asc
        ),
        CODE_DESC(
            "Z-A", GROUP_NAME_ALPHABETICAL, "CODE", DESC,
            R.drawable.ic_sort_name_desc
        ),
        INVESTMENT_DESC(
            "Nilai Tertinggi", GROUP_NAME_VALUE, "INVESTMENT_VALUE", DESC,
            R.drawable.ic_sort_value_desc
        ),
        INVESTMENT_ASC(
            "Nilai Terendah", GROUP_NAME_VALUE, "INVESTMENT_VALUE", ASC,
            R.drawable.ic_sort_value_asc
        ),
        /**
         * The RETURN entries reuse the value sort icons rather than having icons of their own.
         */
        RETURN_DESC(
            "Return Tertinggi", GROUP_NAME_RETURN_PCT, "PORTFOLIO_RETURN_PCT", DESC,
            R.drawable.ic_sort_value_desc
        ),
        RETURN_ASC(
            "Return Terendah", GROUP_NAME_RETURN_PCT, "PORTFOLIO_RETURN_PCT", ASC,
            R.drawable.ic_sort_value_asc
        );
    }

    fun getPortfolioCoinFilter(data: String): PortfolioCoinSort? {
        return if (data.isEmpty()) {
            null
        } else {
            val gson = GsonUtils.gson
            // Any exception from parsing, such as malformed JSON, becomes null instead of
            // propagating.
            try {
                gson.fromJson(data, object : TypeToken<PortfolioCoinSort>() {}.type)
            } catch (e: Exception) {
                null
            }
        }
    }
}
