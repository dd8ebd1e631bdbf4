/*
 * Passes each auto-trade operation straight to a RemoteAutoTradeRepo and returns that repo's
 * Single or Completable unchanged, with no logic of its own. The one shared instance comes from
 * the companion object, and init must run before any other call.
 */
package id.co.brasaren.core.stock.manager

import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.stock.model.autoTrade.AutoTradeCreate
import id.co.brasaren.core.stock.model.autoTrade.AutoTradeTransaction
import id.co.brasaren.core.stock.model.autoTrade.AutoTradeUpdate
import id.co.brasaren.core.stock.remote.RemoteAutoTradeRepo

import io.reactivex.Completable
import io.reactivex.Single

class AutoTradeManager private constructor() {

    /**
     * Set only by init. Any forwarding method called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var repo: RemoteAutoTradeRepo

    /**
     * A later call swaps the repo for every caller of the shared instance.
     */
    fun init(repo: RemoteAutoTradeRepo) {
        this.repo = repo
    }

    fun getAutoTradeTransactionById(id: Int): Single<AutoTradeTransaction> = repo.getAutoTradeTransactionById(id)

    fun getAutoTradeTransactions(accountType: String, page: Int, pageSize: Int): Single<BaseResponsePaginate<AutoTradeTransaction>> = repo.getAutoTradeTransactions(accountType, page, pageSize)

    fun createAutoTrade(
        autoTradeCreate: AutoTradeCreate,
        accountType: String
    ): Single<AutoTradeTransaction> = repo.createAutoTrade(autoTradeCreate, accountType)

    fun updateAutoTrade(
        id: Int,
        autoTradeUpdate: AutoTradeUpdate
    ): Single<AutoTradeTransaction> = repo.updateAutoTrade(id, autoTradeUpdate)

    fun cancelAutoTrade(id: Int): Completable = repo.cancelAutoTrade(id)

    fun pauseAutoTrade(id: Int): Completable = repo.pauseAutoTrade(id)

    fun resumeAutoTrade(id: Int): Completable = repo.resumeAutoTrade(id)

    fun copyAutoTrade(id: Int): Single<AutoTradeTransaction> = repo.copyAutoTrade(id)

    companion object {
        // The private constructor makes this lazily created object the only instance. The default
        // lazy mode is synchronized, so concurrent first reads get the same object.
        val instance: AutoTradeManager by lazy {
            AutoTradeManager()
        }
    }
}
