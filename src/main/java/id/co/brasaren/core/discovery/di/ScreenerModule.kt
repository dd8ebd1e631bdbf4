/*
 * Dagger module for screener dependencies: a Retrofit-built ScreenerService and the token build
 * RemoteScreenerRepoImpl, and requests for ScreenerRepo are answered with the injected
 * ScreenerManager. All three bindings are singleton-scoped.
 */
package id.co.brasaren.core.discovery.di

import dagger.Module
import dagger.Provides

import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.core.discovery.manager.ScreenerManager
import id.co.brasaren.core.discovery.manager.ScreenerRepo
import id.co.brasaren.core.discovery.remote.RemoteScreenerRepo
import id.co.brasaren.core.discovery.remote.RemoteScreenerRepoImpl
import id.co.brasaren.core.discovery.services.ScreenerService

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class ScreenerModule {

    @Singleton
    @Provides
    fun provideRemoteScreenerRepo(
        screenerService: ScreenerService, token: BrasarenToken
    ): RemoteScreenerRepo {
        // Built directly from its dependencies, and singleton scope keeps one instance per
        // component.
        return RemoteScreenerRepoImpl(screenerService, token)
    }

    @Singleton
    @Provides
    fun provideScreenerRepo(screenerManager: ScreenerManager): ScreenerRepo {
        // Binds the interface to the manager, so ScreenerManager must itself be injectable in the
        // component for this binding to resolve.
        return screenerManager
    }

    @Singleton
    @Provides
    fun provideScreenerService(retrofit: Retrofit): ScreenerService {
        return retrofit.create(ScreenerService::class.java)
    }
}
