/*
 * Lists corporate action kinds, each pairing a raw type code with a display title, and finds
 * entries by either string.
 */
package id.co.brasaren.core.stock.model.stockDetails

enum class CorpActionType(val type: String, val title: String) {
    DIVIDEND(type = "DIVIDEND", title = "Dividen"),
    /**
     * The code "RUPSJ" differs from the constant name, so lookups must go through type rather than
     * the enum name.
     */
    RUPS(type = "RUPSJ", title = "RUPS"),
    SPLIT(type = "STOCK_SPLIT", title = "Stock Split"),
    BONUS(type = "BONUS", title = "Bonus Stock"),
    ANNOUNCEMENT(type = "ANNOUNCEMENT", title = "Pengumuman");

    companion object {
        /**
         * Scans the entries in declaration order and returns the first exact, case-sensitive
         * match, or null for an unknown code.
         */
        fun typeOf(type:String): CorpActionType? {
            values().forEach {
                if(it.type == type){
                    return it
                }
            }
            return null
        }

        /**
         * Works like typeOf but on titles, for example titleOf("Dividen") gives DIVIDEND.
         */
        fun titleOf(title:String):CorpActionType? {
            values().forEach {
                if(it.title == title){
                    return it
                }
            }
            return null
        }
    }
}
