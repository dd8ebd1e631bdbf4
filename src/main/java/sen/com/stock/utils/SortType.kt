/*
 * Sort options with a literal label, an optional group heading and a display flag. Every entry
 * sets the flag to true.
 */
package sen.com.stock.utils

enum class SortType(val title: String, val group: String? = null, val display: Boolean = false) {
  ALPHABET_ASC("A-Z", "Kode Saham", true),
  ALPHABET_DESC("Z-A", "Kode Saham", true),
  POSITION("Pengaturan Bebas", "Aturan", true)
}
