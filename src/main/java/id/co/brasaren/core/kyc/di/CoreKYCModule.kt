/*
 * Dagger module that binds the KYC repository and use-case interfaces to their injectable
 * implementations and builds KYCService from Retrofit. The three binding methods return the
 * injected instance unchanged, so each implementation's own scope decides whether it is shared.
 * The service is created once per component because of @Singleton.
 */
package id.co.brasaren.core.kyc.di

import dagger.Module
import dagger.Provides

import id.co.brasaren.core.kyc.domain.GetCoinFirstTransactionUseCase
import id.co.brasaren.core.kyc.domain.GetCoinFirstTransactionUseCaseImpl
import id.co.brasaren.core.kyc.local.LocalKYCRepo
import id.co.brasaren.core.kyc.local.LocalKYCRepoImpl
import id.co.brasaren.core.kyc.remote.RemoteKYCRepo
import id.co.brasaren.core.kyc.remote.RemoteKYCRepoImpl
import id.co.brasaren.core.kyc.services.KYCService

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class CoreKYCModule {

    @Provides
    fun provideRemoteKYCRepo(remoteKYCRepoImpl: RemoteKYCRepoImpl): RemoteKYCRepo {
        return remoteKYCRepoImpl
    }

    @Provides
    fun provideLocalKYCRepo(localKYCRepoImpl: LocalKYCRepoImpl): LocalKYCRepo {
        return localKYCRepoImpl
    }

    @Provides
    fun provideGetCoinFirstTransactionUseCase(getCoinFirstTransactionUseCaseImpl: GetCoinFirstTransactionUseCaseImpl): GetCoinFirstTransactionUseCase {
        return getCoinFirstTransactionUseCaseImpl
    }

    @Provides
    @Singleton
    fun provideKYCService(retrofit: Retrofit): KYCService {
        // Retrofit generates the KYCService implementation from its annotated interface, using the
        // base URL and converters of the injected Retrofit.
        return retrofit.create(KYCService::class.java)
    }
}
