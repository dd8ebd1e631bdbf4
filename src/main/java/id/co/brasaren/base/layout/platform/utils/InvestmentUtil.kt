/*
 * Maps an investment type string to a title, description, image and action-button text. Each
 * function matches exact, case-sensitive type names. An unrecognized type gets the EMPTY string
 * resource, or the coin drawable when an image is asked for.
 */
package id.co.brasaren.base.layout.platform.utils

import android.content.Context
import id.co.brasaren.base.layout.platform.R

object InvestmentUtil {
    /**
     * For BONUS, count becomes the title's format argument, so a count of 3 is inserted into the
     * text. A count of zero or below picks the empty-bonus title instead.
     */
    fun getInvestmentTitle(context: Context, type: String, count: Int): String {
        return when (type) {
            "SPENDING" -> context.getString(R.string.INVEST_SUMMARY_TITLE_SPENDING)
            "FINANCIAL_GURU" -> context.getString(R.string.INVEST_SUMMARY_TITLE_GURU)
            "RETIREMENT" -> context.getString(R.string.INVEST_SUMMARY_TITLE_RETIREMENT)
            "BONUS" -> {
                if (count > 0) {
                    context.getString(R.string.INVEST_SUMMARY_TITLE_BONUS, count)
                } else {
                    context.getString(R.string.INVEST_SUMMARY_TITLE_BONUS_EMPTY)
                }
            }
            "EMERGENCY" -> context.getString(R.string.INVEST_SUMMARY_TITLE_EMERGENCY)
            "GENERAL" -> context.getString(R.string.INVEST_SUMMARY_TITLE_GENERAL)

            else -> context.getString(R.string.EMPTY)
        }
    }

    fun getInvestmentDescription(context: Context, type: String): String {
        return when (type) {
            "SPENDING" -> context.getString(R.string.INVEST_SUMMARY_DESC_SPENDING)
            "FINANCIAL_GURU" -> context.getString(R.string.INVEST_SUMMARY_DESC_GURU)
            "RETIREMENT" -> context.getString(R.string.INVEST_SUMMARY_DESC_RETIREMENT)
            "BONUS" -> context.getString(R.string.INVEST_SUMMARY_DESC_BONUS)
            "EMERGENCY" -> context.getString(R.string.INVEST_SUMMARY_DESC_EMERGENCY)
            "GENERAL" -> context.getString(R.string.INVEST_SUMMARY_DESC_GENERAL)

            else -> context.getString(R.string.EMPTY)
        }
    }

    /**
     * An unknown type gets the same ic_coin drawable as BONUS, so the two look alike.
     */
    fun getInvestmentResImage(type : String) = when (type) {
        "SPENDING" -> R.drawable.invest_spending
        "FINANCIAL_GURU" -> R.drawable.invest_guru
        "RETIREMENT" -> R.drawable.invest_retirement
        "BONUS" -> R.drawable.ic_coin
        "EMERGENCY" -> R.drawable.invest_emergency
        "GENERAL" -> R.drawable.invest_general
        else -> R.drawable.ic_coin
    }

    /**
     * Only FINANCIAL_GURU gets its own button text. Every other type, known or unknown, uses the
     * normal text.
     */
    fun getInvestmentActionText(context: Context, type: String): String {
        return context.getString(
            if (type == "FINANCIAL_GURU") R.string.INVEST_SUMMARY_BUTTON_TEXT_GURU
            else R.string.INVEST_SUMMARY_BUTTON_TEXT_NORMAL
        )
    }
}
