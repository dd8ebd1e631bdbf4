/*
 * Wires the fund feature into a Dagger graph: each repository and manager interface is bound to
 * its implementation class, which Dagger builds itself, and each service interface is produced
 * from the shared Retrofit instance. Consumers ask for the interface types and never see the
 * implementations. The remote fund, local fund and guru repositories carry no scope here, while
 * the transaction repository, both managers and every service are marked singleton, so the
 * component hands out one cached instance of those.
 */
package id.co.brasaren.core.fund.di

import dagger.Module
import dagger.Provides

import id.co.brasaren.core.fund.local.LocalFundRepo
import id.co.brasaren.core.fund.local.LocalFundRepoImpl
import id.co.brasaren.core.fund.manager.AnalyticsFundManager
import id.co.brasaren.core.fund.manager.AnalyticsFundManagerImpl
import id.co.brasaren.core.fund.manager.FundManager2
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.remote.RemoteFundRepo
import id.co.brasaren.core.fund.remote.RemoteFundRepoImpl
import id.co.brasaren.core.fund.remote.RemoteGuruRepo
import id.co.brasaren.core.fund.remote.RemoteGuruRepoImpl
import id.co.brasaren.core.fund.remote.RemoteTransactionRepo
import id.co.brasaren.core.fund.remote.RemoteTransactionRepoImpl
import id.co.brasaren.core.fund.services.FundService
import id.co.brasaren.core.fund.services.FundUserService
import id.co.brasaren.core.fund.services.GuruService
import id.co.brasaren.core.fund.services.PaymentFundService
import id.co.brasaren.core.fund.services.TransactionService

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class CoreFundModule {

    /**
     * Binds the interface to its implementation; with no scope annotation here, whether injections
     * share one instance depends on how the implementation class itself is declared.
     */
    @Provides
    fun provideRemoteFundRepo(remoteFundRepoImpl: RemoteFundRepoImpl): RemoteFundRepo {
        return remoteFundRepoImpl
    }

    @Provides
    fun provideLocalFundRepo(localFundRepoImpl: LocalFundRepoImpl): LocalFundRepo {
        return localFundRepoImpl
    }

    @Provides
    fun provideRemoteGuruRepo(remoteGuruRepoImpl: RemoteGuruRepoImpl): RemoteGuruRepo {
        return remoteGuruRepoImpl
    }

    @Singleton
    @Provides
    fun provideRemoteTransactionRepo(remoteTransactionRepoImpl: RemoteTransactionRepoImpl): RemoteTransactionRepo {
        return remoteTransactionRepoImpl
    }

    @Singleton
    @Provides
    fun provideFundManager(fundManager: FundManagerImpl): FundManager2 {
        return fundManager
    }

    @Singleton
    @Provides
    fun provideAnalyticsFundManager(analyticsFundManagerImpl: AnalyticsFundManagerImpl): AnalyticsFundManager {
        return analyticsFundManagerImpl
    }

    @Singleton
    @Provides
    fun provideFundService(retrofit: Retrofit): FundService {
        // Retrofit builds a proxy whose methods map to HTTP calls from the interface's
        // annotations; the singleton scope keeps one proxy per component instead of building a new
        // one per injection.
        return retrofit.create(
            FundService::class.java
        )
    }

    @Singleton
    @Provides
    fun provideFundUserService(retrofit: Retrofit): FundUserService {
        return retrofit.create(
            FundUserService::class.java
        )
    }

    @Singleton
    @Provides
    fun provideGuruService(retrofit: Retrofit): GuruService {
        return retrofit.create(
            GuruService::class.java
        )
    }

    @Singleton
    @Provides
    fun provideTransactionService(retrofit: Retrofit): TransactionService {
        return retrofit.create(
            TransactionService::class.java
        )
    }

    @Singleton
    @Provides
    fun providePaymentFundService(retrofit: Retrofit): PaymentFundService {
        return retrofit.create(
            PaymentFundService::class.java
        )
    }
}
