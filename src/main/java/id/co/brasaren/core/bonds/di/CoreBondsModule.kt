/*
 * Dagger module that exposes the bonds layer's interfaces by returning their injected
 * implementations, and builds BondService from Retrofit. Every provider is scoped @Singleton, so
 * one component hands all consumers the same instance.
 */
package id.co.brasaren.core.bonds.di

import dagger.Module
import dagger.Provides
import id.co.brasaren.core.bonds.local.LocalBondsRepo
import id.co.brasaren.core.bonds.local.LocalBondsRepoImpl
import id.co.brasaren.core.bonds.managers.BondsManager
import id.co.brasaren.core.bonds.managers.BondsManagerImpl
import id.co.brasaren.core.bonds.remote.RemoteBondsRepo
import id.co.brasaren.core.bonds.remote.RemoteBondsRepoImpl
import id.co.brasaren.core.bonds.services.BondService
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class CoreBondsModule {

    /**
     * Dagger must be able to build RemoteBondsRepoImpl for this parameter; returning it typed as
     * the interface lets consumers depend on RemoteBondsRepo alone.
     */
    @Provides
    @Singleton
    fun provideRemoteBondsRepo(remoteBondsRepoImpl: RemoteBondsRepoImpl): RemoteBondsRepo {
        return remoteBondsRepoImpl
    }

    @Provides
    @Singleton
    fun provideLocalBondsRepo(localBondsRepoImpl: LocalBondsRepoImpl): LocalBondsRepo {
        return localBondsRepoImpl
    }

    @Provides
    @Singleton
    fun provideBondsManager(bondsManagerImpl: BondsManagerImpl): BondsManager {
        return bondsManagerImpl
    }

    /**
     * retrofit.create generates the BondService implementation from the interface's annotations,
     * so the graph must also provide a Retrofit instance.
     */
    @Provides
    @Singleton
    fun provideBondsService(retrofit: Retrofit): BondService = retrofit.create(BondService::class.java)
}
