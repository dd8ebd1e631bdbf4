/*
 * Holds the PNL range and type enums. Each constant carries an eventValue string, and each range
 * also has a title and a show flag.
 */
package id.co.brasaren.core.stock.utils

object PNLEnum {
    enum class PNLRange(
        val title: String,
        val eventValue: String = "",
        val show: Boolean = true
    ) {
        LAST_WEEK("7 Hari Terakhir", "7D"),
        LAST_MONTH("30 Hari Terakhir", "30D"),
        LAST_YEAR("1 Tahun Terakhir", "1Y"),
        ALL("Semua Periode", "All"),
        CUSTOM("Custom", show = false);

        companion object {
            /**
             * Searches only constants whose show flag is true, so valueOf("CUSTOM") returns null
             * even though CUSTOM exists.
             */
            fun valueOf(name: String) = activeValues().find { it.name == name }

            /**
             * Builds a new filtered list on every call.
             */
            fun activeValues() = PNLRange.values().filter { it.show }
        }
    }

    enum class PNLType(val eventValue: String) {
        REGULAR("regular"),
        DAY_TRADING("DT"),
        MARGIN("margin")
    }
}
