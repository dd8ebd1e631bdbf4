/*
 * Provides maps from stock code to icon URL, reading the local cache first. When the cache holds
 * nothing, it fetches from the remote repo. Fetched data is saved locally before the map is
 * returned.
 */
package id.co.brasaren.core.stock.manager

import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.core.stock.local.LocalStockRepo
import id.co.brasaren.core.stock.remote.RemoteStockRepo

import io.reactivex.Single

class StockLogoManager(private val repo: RemoteStockRepo, private val local: LocalStockRepo) {

    fun getStockLogo(): Single<Map<String, String>> {
        return local.getStockLogoData().flatMap {
            // An empty cached map counts as a miss and triggers a fetch with null codes.
            if (it.isEmpty()) {
                fetchStockLogo()
            } else {
                Single.just(it)
            }
        }
    }

    fun fetchStockLogo(codes: List<String>? = null): Single<Map<String, String>> {
        // For example, ["A","B"] becomes "A,B", while null stays null.
        val stockCodes = codes?.joinToString(",")
        return repo.getStockLogo(stockCodes).mapBaseResponse()
            .flatMap { data ->
                local.saveStockLogoData(data)
                // A null code or URL becomes "", and for duplicate codes the last entry wins.
                val map = data.associate {
                    (it.code ?: "") to (it.iconUrl ?: "")
                }
                Single.just(map)
            }
    }

    fun getStockLogo(stockCode: String): Single<String> {
        return local.getStockLogoData().flatMap {
            if (it.isEmpty()) {
                fetchStockLogo()
            } else {
                Single.just(it)
            }
        }.flatMap {
            // An unknown code yields "" instead of an error.
            val result = it[stockCode] ?: ""
            Single.just(result)
        }
    }
}
