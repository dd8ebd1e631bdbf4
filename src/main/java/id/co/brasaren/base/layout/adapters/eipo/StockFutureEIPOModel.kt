/*
 * Holds one upcoming-IPO row as plain strings and maps its free-text type to a TypeIPO. TypeIPO
 * holds both the tag label and its background drawable that AdaStockIPO shows.
 */
package id.co.brasaren.base.layout.adapters.eipo

import androidx.annotation.DrawableRes
import id.co.brasaren.base.layout.R

class StockFutureEIPOModel(
    val id: Int,
    val code: String,
    val icon: String,
    val company: String,
    val phaseDate: String,
    val phase: String,
    val type: String,
) {
    /**
     * Stays null until typeIPO is first read and then holds the resolved value for later reads.
     */
    private var cachedTypeIPO: TypeIPO? = null

    // Resolved once from the type title, falling back to E-IPO
    val typeIPO: TypeIPO
        get() = cachedTypeIPO ?: (TypeIPO.values().find { it.title == type } ?: TypeIPO.E_IPO)
            .also { cachedTypeIPO = it }


    /**
     * title must match the incoming type string exactly, case included, for that entry to be
     * chosen.
     */
    enum class TypeIPO(val title: String, @DrawableRes val bg: Int) {
        IPO("IPO", R.drawable.bg_green_round), E_IPO("E-IPO", R.drawable.bg_orange_round)
    }
}
