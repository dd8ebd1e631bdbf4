/*
 * Translates a category code string into a section key string through one exact-match lookup.
 */
package sen.com.discovery.utils

object CategoryCodeMapper {

    fun mapCategoryCodeToSection(categoryCode: String?): String {
        // Matching is exact and case-sensitive; a null or unknown code, e.g. "TopGainer", falls to
        // the else branch and yields an empty string.
        return when (categoryCode) {
            "TopGainerRG" -> "category_top_gainer"
            "TopLoserRG" -> "category_top_loser"
            "TopVolumeRG" -> "category_top_volume"
            "TopFrequencyRG" -> "category_top_frequency"
            "TopValueRG" -> "category_top_value"
            "TopPctLoserRG" -> "category_top_pct_loser"
            "TopPctGainerRG" -> "category_top_pct_gainer"
            "SPECIAL_NOTATION" -> "category_special_notation"
            "UNDER_SUPERVISION" -> "category_under_supervision"
            "DAY_TRADING" -> "category_day_trading"
            "ACCELERATION_BOARD" -> "category_acceleration_board"
            else -> ""
        }
    }
}
