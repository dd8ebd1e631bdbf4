/*
 * Dagger module that wires auto-trade. Retrofit creates AutoTradeService, held once per component.
 * The repo provider passes that service and the token to the repo's init. The manager provider
 * then passes the repo to the manager's init.
 */
package id.co.brasaren.core.stock.di

import dagger.Module
import dagger.Provides
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.core.stock.manager.AutoTradeManager
import id.co.brasaren.core.stock.remote.RemoteAutoTradeRepo
import id.co.brasaren.core.stock.remote.RemoteAutoTradeRepoImpl
import id.co.brasaren.core.stock.services.AutoTradeService
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class AutoTradeModule {
    /**
     * Without a scope annotation, init runs again every time Dagger calls this provider.
     */
    @Provides
    fun provideRemoteAutoTradeRepo(service: AutoTradeService, brasarenToken: BrasarenToken): RemoteAutoTradeRepo =
        RemoteAutoTradeRepoImpl.instance.also {
            it.init(service, brasarenToken)
        }

    /**
     * Unscoped as well, so the manager's init is called with the repo each time the manager is
     * injected.
     */
    @Provides
    fun provideAutoTradeManager(repo: RemoteAutoTradeRepo): AutoTradeManager =
        AutoTradeManager.instance.also {
            it.init(repo)
        }

    @Singleton
    @Provides
    fun provideAutoTradeService(retrofit: Retrofit): AutoTradeService =
        retrofit.create(AutoTradeService::class.java)
}
