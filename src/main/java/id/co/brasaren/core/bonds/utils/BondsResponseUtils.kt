/*
 * Turns a bond tenor, given as a list of ResponseTenor parts, into an Indonesian duration label.
 */
package id.co.brasaren.core.bonds.utils

import id.co.brasaren.core.bonds.model.ResponseTenor

object BondsResponseUtils {

  private const val TIME_UNIT_DAY = "DAY"
  private const val TIME_UNIT_MONTH = "MONTH"
  private const val TIME_UNIT_YEAR = "YEAR"

  fun List<ResponseTenor>.getTenorValue() = if (isEmpty()) "<1 Bulan" else {
    // Short unit labels are used when the tenor has more than one part
    val shorten = size > 1
    // For example, [1 YEAR, 6 MONTH] gives "1 Thn 6 Bln" and [3 MONTH] alone gives "3 Bulan"; an
    // empty list gives "<1 Bulan", and an unmatched unit adds an empty part.
    this.joinToString(" ") {
      when (it.timeUnit) {
        TIME_UNIT_DAY -> "${it.value} ${if (shorten) "Hr" else "Hari"}"
        TIME_UNIT_YEAR -> "${it.value} ${if (shorten) "Thn" else "Tahun"}"
        TIME_UNIT_MONTH -> "${it.value} ${if (shorten) "Bln" else "Bulan"}"
        else -> ""
      }
    }
  }
}
