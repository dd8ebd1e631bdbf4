/*
 * Defines the sort choices for a mutual fund portfolio list and restores a saved choice from a
 * JSON string. Each enum entry pairs a display title, a group heading, a sort field key, an ASC or
 * DESC order and an icon, with two entries per field.
 */
package id.co.brasaren.base.layout.platform.utils

import androidx.annotation.DrawableRes
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.layout.platform.R

object MFFilterUtils {

    const val ASC = "ASC"
    const val DESC = "DESC"

    private const val GROUP_NAME_ALPHABETICAL = "Kode/Nama"
    private const val GROUP_NAME_RETURN_PCT = "Return (%)"
    private const val GROUP_NAME_VALUE = "Nilai"

    /**
     * The value and return entries reuse the same two value icons and differ only in their group
     * and type.
     */
    enum class PortfolioMFSort(
        val title: String,
        val group: String,
        val type: String,
        val order: String,
        @DrawableRes val icon: Int,
    ) {
        CODE_ASC(
            "A-Z", GROUP_NAME_ALPHABETICAL,"FUND_NAME", ASC, R.drawable.ic_sort_name_asc
        ),
        CODE_DESC(
            "Z-A", GROUP_NAME_ALPHABETICAL, "FUND_NAME", DESC, R.drawable.ic_sort_name_desc
        ),
        INVESTMENT_DESC(
            "Nilai Tertinggi", GROUP_NAME_VALUE, "INVESTMENT_VALUE", DESC, R.drawable.ic_sort_value_desc
        ),
        INVESTMENT_ASC(
            "Nilai Terendah", GROUP_NAME_VALUE, "INVESTMENT_VALUE", ASC, R.drawable.ic_sort_value_asc
        ),
        RETURN_DESC(
            "Return Tertinggi", GROUP_NAME_RETURN_PCT, "PORTFOLIO_RETURN_PCT", DESC, R.drawable.ic_sort_value_desc
        ),
        RETURN_ASC(
            "Return Terendah", GROUP_NAME_RETURN_PCT, "PORTFOLIO_RETURN_PCT", ASC, R.drawable.ic_sort_value_asc
        )
    }

    /**
     * An empty string returns null without parsing. Gson reads the enum by constant name, for
     * example RETURN_ASC written as a JSON string, and any exception thrown while parsing also
     * returns null.
     */
    fun getPortfolioMFFilter(data: String): PortfolioMFSort? {
        return if (data.isEmpty()) null
        else try { GsonUtils.gson.fromJson(data, object : TypeToken<PortfolioMFSort>() {}.type) }
        catch (e: Exception) { null }
    }

}
