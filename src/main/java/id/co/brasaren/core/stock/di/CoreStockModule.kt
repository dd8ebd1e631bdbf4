/*
 * Dagger module for stock data, built with the Application it uses to open the database.
 * StockService and the token feed the remote repo. The context, preferences and StockDB feed the
 * local repo. StockManager takes both repos plus the context, and StockLogoManager takes the two
 * repos. The stream repo and StreamManager form a separate chain that depends only on the token.
 */
package id.co.brasaren.core.stock.di

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.base.storage.models.UtilsPreference
import id.co.brasaren.core.stock.data.StockDB
import id.co.brasaren.core.stock.local.LocalStockRepo
import id.co.brasaren.core.stock.local.LocalStockRepoImpl
import id.co.brasaren.core.stock.manager.StockLogoManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.manager.StreamManager
import id.co.brasaren.core.stock.remote.RemoteStockRepo
import id.co.brasaren.core.stock.remote.RemoteStockRepoImpl
import id.co.brasaren.core.stock.remote.StreamStockRepo
import id.co.brasaren.core.stock.remote.StreamStockRepoImpl
import id.co.brasaren.core.stock.services.StockService
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class CoreStockModule(private val application: Application) {

    /**
     * The lazy delegate postpones opening the database until the first request. getDatabase
     * returns the process-wide instance anyway.
     */
    private val stockDB: StockDB by lazy {
        StockDB.getDatabase(application)
    }

    @Singleton
    @Provides
    fun provideStockDB(): StockDB {
        return stockDB
    }

    /**
     * Unscoped: the token is handed to init every time a StreamStockRepo is injected.
     */
    @Provides
    fun provideStreamRepo(brasarenToken: BrasarenToken): StreamStockRepo =
        StreamStockRepoImpl.instance.also {
            it.init(brasarenToken)
        }

    @Provides
    fun provideStreamManager(repo: StreamStockRepo): StreamManager =
        StreamManager.instance.also {
            it.init(repo)
        }

    @Provides
    fun provideRemoteStockRepo(service: StockService, brasarenToken: BrasarenToken): RemoteStockRepo =
        RemoteStockRepoImpl.instance.also {
            it.init(service, brasarenToken)
        }

    /**
     * Any reuse of LocalStockRepoImpl across calls depends on getInstance; this provider adds no
     * scope of its own.
     */
    @Provides
    fun provideLocalStockRepo(context: Context, preference: BrasarenPreference, stockDB: StockDB, utilsPreference: UtilsPreference): LocalStockRepo =
        LocalStockRepoImpl.getInstance(context, preference, stockDB, utilsPreference)

    /**
     * The init order matters only in that the remote and local repos must be resolved first;
     * Dagger supplies them as parameters.
     */
    @Provides
    fun provideStockManager(repo: RemoteStockRepo, local: LocalStockRepo, context: Context): StockManager =
        StockManager.instance.also {
            it.init(repo, local, context)
        }

    @Singleton
    @Provides
    fun provideCoreODTMultiplierManager(
        remote: RemoteStockRepo,
        local: LocalStockRepo
    ): StockLogoManager = StockLogoManager(remote, local)

    /**
     * One Retrofit proxy per component, so every stock repo built here shares the same
     * StockService.
     */
    @Singleton
    @Provides
    fun provideStockService(retrofit: Retrofit): StockService =
        retrofit.create(StockService::class.java)
}
