/*
 * Provides the invest feature by calling constructors directly, so the implementations need no
 * injection annotations, and chains them: the Retrofit-built service and the token feed the remote
 * repository, context and preference feed the local one, and both repositories feed the manager.
 */
package id.co.brasaren.core.fund.di

import android.content.Context

import dagger.Module
import dagger.Provides

import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.core.fund.local.financialPlan.LocalInvestRepo
import id.co.brasaren.core.fund.local.financialPlan.LocalInvestRepoImpl
import id.co.brasaren.core.fund.manager.InvestManager
import id.co.brasaren.core.fund.remote.financialPlan.RemoteInvestRepo
import id.co.brasaren.core.fund.remote.financialPlan.RemoteInvestRepoImpl
import id.co.brasaren.core.fund.services.InvestService

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class CoreInvestModule {

    @Provides
    fun provideRemoteInvestRepo(
        service: InvestService,
        brasarenToken: BrasarenToken
    ): RemoteInvestRepo = RemoteInvestRepoImpl(service, brasarenToken)

    @Provides
    fun provideLocalInvestRepo(
        context: Context,
        preference: BrasarenPreference
    ): LocalInvestRepo = LocalInvestRepoImpl(context, preference)

    /**
     * Unscoped, so Dagger runs this method again for every injection and each consumer gets its
     * own manager and repositories.
     */
    @Provides
    fun provideInvestManager(
        repo: RemoteInvestRepo,
        local: LocalInvestRepo
    ): InvestManager = InvestManager(repo, local)

    @Singleton
    @Provides
    fun provideInvestService(retrofit: Retrofit): InvestService = retrofit.create(
        InvestService::class.java
    )
}
