/*
 * Exposes auto-trade operations as RxJava Single or Completable results, forwarding each call to
 * AutoTradeService with the value returned by the token. One lazily created shared instance holds
 * the service and token, and init must run before any operation because both fields are lateinit.
 * Most calls pass their result through mapAndrewResponse or mapAndrewError, but the paginated
 * listing returns the service result directly.
 */
package id.co.brasaren.core.stock.remote

import id.co.brasaren.base.android.extentions.mapAndrewError
import id.co.brasaren.base.android.extentions.mapAndrewResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.core.stock.model.autoTrade.AutoTradeCreate
import id.co.brasaren.core.stock.model.autoTrade.AutoTradeTransaction
import id.co.brasaren.core.stock.model.autoTrade.AutoTradeUpdate
import id.co.brasaren.core.stock.services.AutoTradeService
import io.reactivex.Completable
import io.reactivex.Single

class RemoteAutoTradeRepoImpl private constructor() : RemoteAutoTradeRepo {

    /**
     * Reading either lateinit field before init throws UninitializedPropertyAccessException.
     */
    private lateinit var service: AutoTradeService
    private lateinit var token: BrasarenToken

    /**
     * Calling init again replaces both fields, so later requests use the new service and token.
     */
    fun init(service: AutoTradeService, token: BrasarenToken) {
        this.service = service
        this.token = token
    }

    companion object {
        /**
         * By default, lazy creation is synchronized, so every caller shares one instance across
         * threads.
         */
        val instance: RemoteAutoTradeRepoImpl by lazy { RemoteAutoTradeRepoImpl() }
    }

    /**
     * token.get() runs when this method is called, not when the Single is subscribed, so a stored
     * Single keeps the token value it was built with.
     */
    override fun getAutoTradeTransactionById(id: Int): Single<AutoTradeTransaction> {
        return service.getAutoTradeTransactionById(
            token = token.get(),
            id = id
        ).mapAndrewResponse()
    }

    override fun getAutoTradeTransactions(
        accountType: String,
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<AutoTradeTransaction>> {
        // This result has no mapAndrewResponse step, so callers receive the BaseResponsePaginate
        // wrapper unchanged.
        return service.getAutoTradeTransactions(
            token = token.get(),
            accountType = accountType,
            page = page,
            pageSize = pageSize
        )
    }

    override fun createAutoTrade(
        autoTradeCreate: AutoTradeCreate,
        accountType: String
    ): Single<AutoTradeTransaction> {
        return service.createAutoTrade(
            token = token.get(),
            autoTradeCreate = autoTradeCreate,
            accountType = accountType
        ).mapAndrewResponse()
    }

    /**
     * The Completable actions cancel, pause and resume all follow this pattern with
     * mapAndrewError.
     */
    override fun cancelAutoTrade(id: Int): Completable {
        return service.cancelAutoTrade(
            token = token.get(),
            id = id
        ).mapAndrewError()
    }

    override fun pauseAutoTrade(id: Int): Completable {
        return service.pauseAutoTrade(
            token = token.get(),
            id = id
        ).mapAndrewError()
    }

    override fun resumeAutoTrade(id: Int): Completable {
        return service.resumeAutoTrade(
            token = token.get(),
            id = id
        ).mapAndrewError()
    }

    override fun copyAutoTrade(id: Int): Single<AutoTradeTransaction> {
        return service.copyAutoTrade(
            token = token.get(),
            id = id
        ).mapAndrewResponse()
    }

    /**
     * The parameter is named autoTradeCreate but has the type AutoTradeUpdate, and it is passed to
     * the service argument of the same name.
     */
    override fun updateAutoTrade(
        id: Int,
        autoTradeCreate: AutoTradeUpdate
    ): Single<AutoTradeTransaction> {
        return service.updateAutoTrade(
            token = token.get(),
            id = id,
            autoTradeCreate = autoTradeCreate
        ).mapAndrewResponse()
    }
}
