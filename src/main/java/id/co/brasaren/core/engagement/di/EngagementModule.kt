/*
 * Dagger module that wires the engagement stack. The shared Retrofit builds EngagementService,
 * which feeds the remote repo together with the BrasarenToken. Preferences and a Context feed the
 * local repo, and both repos feed EngagementManager. Only the service is scoped @Singleton, so
 * Dagger calls the other providers again on every injection.
 */
package id.co.brasaren.core.engagement.di

import android.content.Context
import dagger.Module
import dagger.Provides
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.base.storage.models.AuthPreference
import id.co.brasaren.core.engagement.manager.EngagementAnalyticsManager
import id.co.brasaren.core.engagement.manager.EngagementAnalyticsManagerImpl
import id.co.brasaren.core.engagement.manager.EngagementManager
import id.co.brasaren.core.engagement.repository.local.LocalEngagementRepo
import id.co.brasaren.core.engagement.repository.local.LocalEngagementRepoImpl
import id.co.brasaren.core.engagement.repository.remote.RemoteEngagementRepo
import id.co.brasaren.core.engagement.repository.remote.RemoteEngagementRepoImpl
import id.co.brasaren.core.engagement.services.EngagementService
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class EngagementModule {
    /**
     * This provider has no scope, so each injection calls getInstance again. Whether callers share
     * one repo depends on getInstance, not on Dagger.
     */
    @Provides
    fun provideRemoteEngagementRepo(
        service: EngagementService,
        brasarenToken: BrasarenToken
    ): RemoteEngagementRepo {
        return RemoteEngagementRepoImpl.getInstance(service, brasarenToken)
    }

    @Provides
    fun provideLocalEngagementRepo(
        pref: BrasarenPreference,
        authPref: AuthPreference,
        context: Context
    ): LocalEngagementRepo {
        return LocalEngagementRepoImpl.getInstance(pref, authPref, context)
    }

    /**
     * Dagger resolves both repos through the two providers above before this one runs. The manager
     * therefore gets repos built from the same service, token, preferences and Context.
     */
    @Provides
    fun provideEngagementManager(
        remote: RemoteEngagementRepo,
        local: LocalEngagementRepo
    ): EngagementManager {
        return EngagementManager.getInstance(remote, local)
    }

    @Provides
    fun provideEngagementAnalyticsManager(
        engagementAnalyticsManagerImpl: EngagementAnalyticsManagerImpl
    ): EngagementAnalyticsManager {
        return engagementAnalyticsManagerImpl
    }

    @Provides
    @Singleton
    fun provideEngagementService(retrofit: Retrofit): EngagementService {
        return retrofit.create(EngagementService::class.java)
    }
}
