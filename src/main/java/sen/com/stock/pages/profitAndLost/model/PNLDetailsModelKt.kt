/*
 * Builds a fixed list of sample PNLDetailsModel rows, with no data source behind it. The JvmName
 * annotation makes Java callers reach createDummy as a static method of class PNLDetailsModelKt.
 */
@file:JvmName("PNLDetailsModelKt")

package sen.com.stock.pages.profitAndLost.model

/**
 * realizedPnl is set as a literal here, not derived from averageBuy, averageSell and lot.
 */
fun createDummy() : List<PNLDetailsModel>{
    // Returns five identical entries, each a separate instance. Data classes compare by value, so
    // all five are equal and code that relies on equality cannot tell them apart.
    return listOf(
        PNLDetailsModel(
            stockCode = "BBCA",
            companyIcon = "",
            averageBuy = 1000.0,
            averageSell = 2000.0,
            realizedPnl = 9000000.0,
            lot = 20
        ),
        PNLDetailsModel(
            stockCode = "BBCA",
            companyIcon = "",
            averageBuy = 1000.0,
            averageSell = 2000.0,
            realizedPnl = 9000000.0,
            lot = 20
        ),
        PNLDetailsModel(
            stockCode = "BBCA",
            companyIcon = "",
            averageBuy = 1000.0,
            averageSell = 2000.0,
            realizedPnl = 9000000.0,
            lot = 20
        ),
        PNLDetailsModel(
            stockCode = "BBCA",
            companyIcon = "",
            averageBuy = 1000.0,
            averageSell = 2000.0,
            realizedPnl = 9000000.0,
            lot = 20
        ),
        PNLDetailsModel(
            stockCode = "BBCA",
            companyIcon = "",
            averageBuy = 1000.0,
            averageSell = 2000.0,
            realizedPnl = 9000000.0,
            lot = 20
        )
    )
}
