/*
 * Turns a raw status string into a prediction status for stock details.
 */
package sen.com.stock.pages.stockDetails

enum class StockPricePredictionStatus(val status: String) {
    PRE_OPENING("PRE_OPENING"),
    PRE_CLOSING("PRE_CLOSING"),
    NONE("NONE");

    companion object {
        /**
         * Null, "INTRADAY" and any unrecognised value all map to NONE, so this lookup never
         * throws.
         */
        fun valueOf(status: String?): StockPricePredictionStatus {
            return when (status) {
                "INTRADAY" -> NONE
                "PRE_OPENING" -> PRE_OPENING
                "PRE_CLOSING" -> PRE_CLOSING
                else -> NONE
            }
        }
    }
}
