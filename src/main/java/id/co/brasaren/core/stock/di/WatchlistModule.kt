/*
 * Dagger module for the watchlist. Retrofit creates WatchlistService once per component. The
 * remote repo's init receives that service and the token. The local repo comes from getInstance
 * with the preference store. WatchlistManager's init then receives both repos.
 */
package id.co.brasaren.core.stock.di

import dagger.Module
import dagger.Provides
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.core.stock.manager.WatchlistManager
import id.co.brasaren.core.stock.remote.LocalWatchlistRepo
import id.co.brasaren.core.stock.remote.LocalWatchlistRepoImpl
import id.co.brasaren.core.stock.remote.RemoteWatchlistRepo
import id.co.brasaren.core.stock.remote.RemoteWatchlistRepoImpl
import id.co.brasaren.core.stock.services.WatchlistService
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class WatchlistModule {
    /**
     * Unscoped: whether calls share one local repo depends on getInstance, not on Dagger.
     */
    @Provides
    fun provideLocalWatchlistRepo(preference: BrasarenPreference): LocalWatchlistRepo =
        LocalWatchlistRepoImpl.getInstance(preference)

    @Provides
    fun provideWatchlistRepo(service: WatchlistService, brasarenToken: BrasarenToken): RemoteWatchlistRepo =
        RemoteWatchlistRepoImpl.instance.also {
            it.init(service, brasarenToken)
        }

    /**
     * init is called with the remote and local repo each time the manager is injected.
     */
    @Provides
    fun provideWatchlistManager(repo: RemoteWatchlistRepo, local: LocalWatchlistRepo): WatchlistManager =
        WatchlistManager.instance.also {
            it.init(repo, local)
        }

    /**
     * Dagger binds by return type, so this method provides WatchlistService whatever its name;
     * CoreStockModule's provider of the same name returns StockService, so the two do not clash.
     */
    @Singleton
    @Provides
    fun provideStockService(retrofit: Retrofit): WatchlistService =
        retrofit.create(WatchlistService::class.java)
}
