/*
 * Enumerates time ranges, each with a display title; YTD is labelled "All".
 */
package id.co.brasaren.core.stock.model.stockDetails

enum class ForeignActRange(val title: String) {
    DAY("Harian"),
    M1("1 Bulan"),
    M3("3 Bulan"),
    YR1("1 Tahun"),
    YR5("5 Tahun"),
    YTD("All")
}
