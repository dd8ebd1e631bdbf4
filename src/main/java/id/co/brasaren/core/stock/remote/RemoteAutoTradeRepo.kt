/*
 * Declares the remote calls for auto-trade orders as RxJava sources. Create, update and copy emit
 * the resulting transaction, while pause, resume and cancel only signal completion. Listing is
 * paged by account type, page and pageSize, and a single transaction is fetched by its id.
 */
package id.co.brasaren.core.stock.remote

import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.stock.model.autoTrade.AutoTradeCreate
import id.co.brasaren.core.stock.model.autoTrade.AutoTradeTransaction
import id.co.brasaren.core.stock.model.autoTrade.AutoTradeUpdate

import io.reactivex.Completable
import io.reactivex.Single

interface RemoteAutoTradeRepo {
    fun createAutoTrade(autoTradeCreate: AutoTradeCreate,accountType: String): Single<AutoTradeTransaction>
    fun updateAutoTrade(id: Int,autoTradeCreate: AutoTradeUpdate): Single<AutoTradeTransaction>
    fun copyAutoTrade(id: Int): Single<AutoTradeTransaction>
    fun pauseAutoTrade(id: Int): Completable
    fun resumeAutoTrade(id: Int): Completable
    fun cancelAutoTrade(id: Int): Completable
    fun getAutoTradeTransactions(
        accountType: String,
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<AutoTradeTransaction>>
    fun getAutoTradeTransactionById(id: Int): Single<AutoTradeTransaction>

}
