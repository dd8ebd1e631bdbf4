/*
 * Lists chart time ranges, each with a value string and a display title.
 */
package id.co.brasaren.core.stock.model.stockDetails

enum class RangeType(val value: String, val title: String) {
    DAY("DAY", "Harian"),
    WK1("WK1", "1 Minggu"),
    M1("M1", "1 Bulan"),
    M3("M3", "3 Bulan"),
    YR1("YR1", "1 Tahun"),
    YR5("YR5", "5 Tahun"),
    YR10("YR10", "All")
}
