/*
 * Stores and reads back stock details by composing storage primitives that implementations supply.
 * Categories are kept as one per-stock row of comma-joined category codes plus the category rows
 * themselves, and are read back by splitting that row and paging by offset. Profile data is split
 * into director, commissioner, shareholder, address and notation rows keyed by stock code, then
 * reassembled from a combined local record plus a separate address lookup.
 */
package id.co.brasaren.core.stock.data

import id.co.brasaren.core.stock.model.stockDetails.LocalStockAbout
import id.co.brasaren.core.stock.model.stockDetails.LocalStockAddress
import id.co.brasaren.core.stock.model.stockDetails.LocalStockCommissioner
import id.co.brasaren.core.stock.model.stockDetails.LocalStockDirector
import id.co.brasaren.core.stock.model.stockDetails.LocalStockNotation
import id.co.brasaren.core.stock.model.stockDetails.LocalStockShareholder
import id.co.brasaren.core.stock.model.stockDetails.LocalStockTradingStatistics
import id.co.brasaren.core.stock.model.stockDetails.StockAbout
import id.co.brasaren.core.stock.model.stockDetails.StockCategory
import id.co.brasaren.core.stock.model.stockDetails.StockCategoryMapper
import id.co.brasaren.core.stock.model.stockDetails.StockTradingStatistics

interface DAOStockDetails {
    suspend fun insertStockCategory(data: List<StockCategory>)

    suspend fun insertStockCategoryMap(map: StockCategoryMapper)

    suspend fun getStockCategoryMap(code: String): StockCategoryMapper?

    suspend fun getStockCategories(
        categoryCode: List<String>,
        offset: Int,
        limit: Int
    ): List<StockCategory>

    suspend fun insertDirectors(directors: List<LocalStockDirector>)

    suspend fun insertCommissioners(commissioners: List<LocalStockCommissioner>)

    suspend fun insertAddress(address: LocalStockAddress)

    suspend fun insertNotations(notation: List<LocalStockNotation>)

    suspend fun clearNotation(code: String)

    suspend fun getLocalStockAbout(code: String): LocalStockAbout

    suspend fun insertShareholders(shareholders: List<LocalStockShareholder>)

    suspend fun getAddress(code: String): LocalStockAddress?

    suspend fun getStockCategories(code: String, page: Int, pageSize: Int): List<StockCategory> {
        // No stored category mapping for the stock yields an empty page
        return getStockCategoryMap(code)
            ?.categoryCodes
            ?.split(',')
            ?.let { category ->
                getStockCategories(
                    categoryCode = category,
                    offset = (page - 1) * pageSize,
                    limit = pageSize
                )
            }
            .orEmpty()
    }

    suspend fun saveStockCategory(code: String, data: List<StockCategory>) {
        // Codes are joined with commas, so ["A","B"] is stored as "A,B". The paged read splits
        // this string back apart and uses offset (page - 1) * pageSize, so page 2 with size 10
        // starts at offset 10. A code that contains a comma would not round-trip.
        insertStockCategoryMap(
            StockCategoryMapper(
                code,
                data.joinToString(",") { it.code }
            )
        )
        // The category rows are written after the mapping row, so the mapping exists before any
        // row it points to.
        insertStockCategory(data)
    }

    suspend fun insertStockAbout(stockAbout: StockAbout)

    suspend fun insertTradingStatistics(statistics: LocalStockTradingStatistics)

    suspend fun getLocalTradingStatistics(code: String): LocalStockTradingStatistics?

    suspend fun saveStockAbout(about: StockAbout) {
        // Every child row built below is tagged with this stock code, which is what lets
        // getStockAbout gather them again.
        val code = about.code

        // Null lists become empty lists, so a missing section leads to an empty insert rather than
        // a failure.
        insertDirectors(about.directors.orEmpty().map { LocalStockDirector(code).generate(it) })
        insertCommissioners(
            about.commissioners.orEmpty().map { LocalStockCommissioner(code).generate(it) }
        )
        insertShareholders(
            about.shareholders.orEmpty().map { LocalStockShareholder(code).generate(it) }
        )

        // The address is written only when present.
        about.address?.let { insertAddress(LocalStockAddress(code).generate(it)) }
        // The stored notations for this code are cleared first. Directors, commissioners and
        // shareholders are only inserted, with no clearing step.
        clearNotation(code)
        insertNotations(about.notations.orEmpty().map { LocalStockNotation(code).generate(it) })
        insertStockAbout(about)
    }

    suspend fun saveTradingStatistics(code: String, statistics: StockTradingStatistics) {
        // The statistics are converted into a local row keyed by the stock code before they are
        // inserted.
        insertTradingStatistics(LocalStockTradingStatistics(code).generate(statistics))
    }

    suspend fun getTradingStatistics(code: String): StockTradingStatistics? {
        // The local row is returned directly, since LocalStockTradingStatistics is usable as a
        // StockTradingStatistics.
        return getLocalTradingStatistics(code)
    }

    suspend fun getStockAbout(code: String): StockAbout? {
        // The combined local record is non-null. Its child lists are copied onto its embedded
        // StockAbout, which is changed in place and returned.
        return getLocalStockAbout(code).let {
            it.stockAbout.apply {
                directors = it.directors
                commissioners = it.commissioners
                shareholders = it.shareholders
                // The address comes from a separate query and is null when no address was stored.
                address = getAddress(code)
            }
        }
    }
}
