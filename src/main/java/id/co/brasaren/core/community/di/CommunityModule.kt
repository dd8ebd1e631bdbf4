/*
 * Dagger module that wires the community feature in dependency order: Retrofit builds the
 * CommunityService proxy, that service and the BrasarenToken go into the repository
 * implementation, and that repository is handed to CommunityManager.getInstance. Callers ask for
 * the RemoteCommunityRepo interface, not the implementation class.
 */
package id.co.brasaren.core.community.di

import dagger.Module
import dagger.Provides
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.core.community.manager.CommunityManager
import id.co.brasaren.core.community.repository.remote.RemoteCommunityRepo
import id.co.brasaren.core.community.repository.remote.RemoteCommunityRepoImpl
import id.co.brasaren.core.community.service.CommunityService
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
class CommunityModule {

    /**
     * Unscoped, so Dagger builds a new RemoteCommunityRepoImpl for each injection request.
     */
    @Provides
    fun provideCommunityRepo(
        service: CommunityService,
        brasarenToken: BrasarenToken
    ): RemoteCommunityRepo =
        RemoteCommunityRepoImpl(service, brasarenToken)

    /**
     * This binding has no scope, so whether the manager is shared depends on getInstance.
     */
    @Provides
    fun provideCommunityManager(repo: RemoteCommunityRepo): CommunityManager =
        CommunityManager.getInstance(repo)

    @Provides
    @Singleton
    fun provideCommunityService(retrofit: Retrofit): CommunityService =
        retrofit.create(CommunityService::class.java)
}
