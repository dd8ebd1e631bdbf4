/*
 * IPO kinds, each with a display label and a background drawable.
 */
package id.co.brasaren.core.stock.model

import id.co.brasaren.core.stock.R

enum class TypeIPO(val title: String, val bg: Int) {
    IPO("IPO", R.drawable.bg_green_round),
    E_IPO("E-IPO", R.drawable.bg_orange_round)
}
