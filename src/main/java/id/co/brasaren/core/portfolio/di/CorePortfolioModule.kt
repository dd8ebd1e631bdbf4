/*
 * Wires the portfolio data layer for Dagger: Retrofit yields the PortfolioService, which with the
 * BrasarenToken backs the remote repo, while Context and BrasarenPreference back the local repo,
 * and both repos feed PortfolioManager. The service and the local repo are scoped singletons,
 * while the remote repo and the manager are built fresh on each injection.
 */
package id.co.brasaren.core.portfolio.di

import android.content.Context

import dagger.Module
import dagger.Provides

import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.core.portfolio.local.LocalPortfolioRepo
import id.co.brasaren.core.portfolio.local.LocalPortfolioRepoImpl
import id.co.brasaren.core.portfolio.manager.PortfolioManager
import id.co.brasaren.core.portfolio.remote.RemotePortfolioRepo
import id.co.brasaren.core.portfolio.remote.RemotePortfolioRepoImpl
import id.co.brasaren.core.portfolio.services.PortfolioService

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class CorePortfolioModule {

    @Singleton
    @Provides
    fun providePortfolioService(retrofit: Retrofit): PortfolioService {
        return retrofit.create(PortfolioService::class.java)
    }

    @Singleton
    @Provides
    fun provideLocalPortfolioRepo(context: Context, preference: BrasarenPreference): LocalPortfolioRepo {
        return LocalPortfolioRepoImpl(context, preference)
    }

    /**
     * Unscoped, so each injection gets a new RemotePortfolioRepoImpl, though all of them share the
     * one singleton service.
     */
    @Provides
    fun provideRemotePortfolioRepo(
        service: PortfolioService,
        brasarenToken: BrasarenToken
    ): RemotePortfolioRepo {
        return RemotePortfolioRepoImpl(service, brasarenToken)
    }

    /**
     * Each manager is a new instance, but the local repo it receives is the shared singleton.
     */
    @Provides
    fun providePortfolioManager(
        repo: RemotePortfolioRepo,
        local: LocalPortfolioRepo
    ): PortfolioManager {
        return PortfolioManager(repo, local)
    }
}
