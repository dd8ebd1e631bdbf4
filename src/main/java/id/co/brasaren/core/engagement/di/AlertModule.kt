/*
 * Dagger module that gives the graph one AlertService built from the shared Retrofit. It also
 * binds RemoteAlertRepo to RemoteAlertRepoImpl, which Dagger builds through its own injectable
 * constructor. Both bindings are @Singleton, so the component must carry that scope.
 */
package id.co.brasaren.core.engagement.di

import dagger.Module
import dagger.Provides
import id.co.brasaren.core.engagement.repository.remote.RemoteAlertRepo
import id.co.brasaren.core.engagement.repository.remote.RemoteAlertRepoImpl
import id.co.brasaren.core.engagement.services.AlertService
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class AlertModule {
    @Singleton
    @Provides
    fun provideRemoteAlertRepo(remoteAlertRepoImpl: RemoteAlertRepoImpl): RemoteAlertRepo {
        return remoteAlertRepoImpl
    }

    @Singleton
    @Provides
    fun provideAlertService(retrofit: Retrofit): AlertService {
        return retrofit.create(AlertService::class.java)
    }
}
