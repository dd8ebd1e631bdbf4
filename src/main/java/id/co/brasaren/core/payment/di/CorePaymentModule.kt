/*
 * Dagger module that binds the payment and bank repository interfaces to their implementations and
 * builds the two Retrofit service interfaces from a Retrofit instance that must already be
 * provided in the graph.
 */
package id.co.brasaren.core.payment.di

import dagger.Module
import dagger.Provides
import id.co.brasaren.core.payment.repository.remote.RemoteBankRepo
import id.co.brasaren.core.payment.repository.remote.RemoteBankRepoImpl
import id.co.brasaren.core.payment.repository.remote.RemotePaymentRepo
import id.co.brasaren.core.payment.repository.remote.RemotePaymentRepoImpl
import id.co.brasaren.core.payment.services.BankAccountService
import id.co.brasaren.core.payment.services.PaymentService
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class CorePaymentModule {

    /**
     * This binding has no scope, so whether one RemotePaymentRepoImpl is shared depends on that
     * class's own annotations, unlike the singleton bank repository below.
     */
    @Provides
    fun provideRemotePaymentRepo(remotePaymentRepoImpl: RemotePaymentRepoImpl): RemotePaymentRepo {
        return remotePaymentRepoImpl
    }

    @Provides
    @Singleton
    fun provideRemoteBankRepo(remoteBankRepoImpl: RemoteBankRepoImpl): RemoteBankRepo {
        return remoteBankRepoImpl
    }

    /**
     * As a singleton, Retrofit.create builds this proxy once for each component rather than once
     * for each injection.
     */
    @Provides
    @Singleton
    fun providePaymentServices(retrofit: Retrofit): PaymentService =
        retrofit.create(PaymentService::class.java)

    @Provides
    @Singleton
    fun provideBankAccountService(retrofit: Retrofit): BankAccountService =
        retrofit.create(BankAccountService::class.java)
}
