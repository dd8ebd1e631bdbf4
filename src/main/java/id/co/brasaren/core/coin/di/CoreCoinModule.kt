/*
 * Wires the coin feature for Dagger. Each repository interface is bound by returning the injected
 * implementation, and each Retrofit service interface is built from the shared Retrofit instance.
 * The repository bindings carry no scope, so their lifetime follows whatever scope the
 * implementation class declares. The service bindings are marked Singleton, so the component keeps
 * one proxy per interface. Consumers ask for the interface types, and Dagger resolves the
 * implementation and its own dependencies, including the services provided below.
 */
package id.co.brasaren.core.coin.di

import android.app.Application
import dagger.Module
import dagger.Provides
import id.co.brasaren.core.coin.local.LocalCoinRepo
import id.co.brasaren.core.coin.local.LocalCoinRepoImpl
import id.co.brasaren.core.coin.remote.RemoteCoinRepo
import id.co.brasaren.core.coin.remote.RemoteCoinRepoImpl
import id.co.brasaren.core.coin.remote.StreamCoinRepo
import id.co.brasaren.core.coin.remote.StreamCoinRepoImpl
import id.co.brasaren.core.coin.remote.coinCustody.RemoteCoinCustodyRepo
import id.co.brasaren.core.coin.remote.coinCustody.RemoteCoinCustodyRepoImpl
import id.co.brasaren.core.coin.remote.coinData.RemoteCoinDataRepo
import id.co.brasaren.core.coin.remote.coinData.RemoteCoinDataRepoImpl
import id.co.brasaren.core.coin.remote.coinExperience.RemoteCoinExperienceRepo
import id.co.brasaren.core.coin.remote.coinExperience.RemoteCoinExperienceRepoImpl
import id.co.brasaren.core.coin.remote.coinPayment.RemoteCoinPaymentRepo
import id.co.brasaren.core.coin.remote.coinPayment.RemoteCoinPaymentRepoImpl
import id.co.brasaren.core.coin.remote.coinReward.RemoteCoinRewardRepo
import id.co.brasaren.core.coin.remote.coinReward.RemoteCoinRewardRepoImpl
import id.co.brasaren.core.coin.remote.coinSetting.RemoteCoinSettingRepo
import id.co.brasaren.core.coin.remote.coinSetting.RemoteCoinSettingRepoImpl
import id.co.brasaren.core.coin.remote.coinStake.RemoteCoinStakeRepo
import id.co.brasaren.core.coin.remote.coinStake.RemoteCoinStakeRepoImpl
import id.co.brasaren.core.coin.remote.coinTrading.RemoteCoinTradingRepo
import id.co.brasaren.core.coin.remote.coinTrading.RemoteCoinTradingRepoImpl
import id.co.brasaren.core.coin.services.CoinCustodyService
import id.co.brasaren.core.coin.services.CoinDataService
import id.co.brasaren.core.coin.services.CoinExperienceService
import id.co.brasaren.core.coin.services.CoinPaymentService
import id.co.brasaren.core.coin.services.CoinRewardService
import id.co.brasaren.core.coin.services.CoinService
import id.co.brasaren.core.coin.services.CoinSettingService
import id.co.brasaren.core.coin.services.CoinStakeService
import id.co.brasaren.core.coin.services.CoinTradingService
import id.co.brasaren.core.test.utils.AppSchedulerProvider
import id.co.brasaren.core.test.utils.SchedulerProvider
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Takes an Application in its constructor, so Dagger cannot create this module itself; an instance
 * has to be passed in when the component is built.
 */
@Module
class CoreCoinModule(private val application: Application) {

    /**
     * Returning the parameter turns an injectable implementation into the binding for its
     * interface. Dagger must be able to construct RemoteCoinRepoImpl, or the graph fails to
     * compile.
     */
    @Provides
    fun provideRemoteCoinRepo(remoteCoinRepoImpl: RemoteCoinRepoImpl): RemoteCoinRepo {
        return remoteCoinRepoImpl
    }

    @Provides
    fun provideRemoteCoinCustodyRepo(remoteCoinCustodyRepoImpl: RemoteCoinCustodyRepoImpl): RemoteCoinCustodyRepo {
        return remoteCoinCustodyRepoImpl
    }

    @Provides
    fun provideRemoteCoinDataRepo(remoteCoinDataRepoImpl: RemoteCoinDataRepoImpl): RemoteCoinDataRepo {
        return remoteCoinDataRepoImpl
    }

    @Provides
    fun provideRemoteCoinExperienceRepo(remoteCoinExperienceRepoImpl: RemoteCoinExperienceRepoImpl): RemoteCoinExperienceRepo {
        return remoteCoinExperienceRepoImpl
    }

    @Provides
    fun provideRemoteCoinPaymentRepo(remoteCoinPaymentRepoImpl: RemoteCoinPaymentRepoImpl): RemoteCoinPaymentRepo {
        return remoteCoinPaymentRepoImpl
    }

    @Provides
    fun provideRemoteCoinSettingRepo(remoteCoinSettingRepoImpl: RemoteCoinSettingRepoImpl): RemoteCoinSettingRepo {
        return remoteCoinSettingRepoImpl
    }

    @Provides
    fun provideRemoteCoinTradingRepo(remoteCoinTradingRepoImpl: RemoteCoinTradingRepoImpl): RemoteCoinTradingRepo {
        return remoteCoinTradingRepoImpl
    }

    @Provides
    fun provideRemoteCoinStakeRepo(remoteCoinStakeRepoImpl: RemoteCoinStakeRepoImpl): RemoteCoinStakeRepo {
        return remoteCoinStakeRepoImpl
    }

    /**
     * The streaming repository uses the same pattern. Swapping its implementation only needs the
     * return type to stay StreamCoinRepo.
     */
    @Provides
    fun provideStreamCoinRepo(streamCoinRepoImpl: StreamCoinRepoImpl): StreamCoinRepo {
        return streamCoinRepoImpl
    }

    /**
     * Like the remote bindings, this one is unscoped here, so each injection point gets a new
     * instance unless LocalCoinRepoImpl is scoped itself.
     */
    @Provides
    fun provideLocalCoinRepo(localCoinRepoImpl: LocalCoinRepoImpl): LocalCoinRepo {
        return localCoinRepoImpl
    }

    @Provides
    fun provideRemoteCoinRewardRepo(remoteCoinRewardRepoImpl: RemoteCoinRewardRepoImpl): RemoteCoinRewardRepo {
        return remoteCoinRewardRepoImpl
    }

    /**
     * This binding is unscoped and built directly, so every injection receives a new
     * AppSchedulerProvider, and each consumer of SchedulerProvider gets this implementation.
     */
    @Provides
    fun provideScheduler() : SchedulerProvider {
        return AppSchedulerProvider()
    }

    /**
     * A Singleton binding can only live in a component annotated Singleton. A Retrofit instance
     * must also be bound in that graph.
     */
    @Provides
    @Singleton
    fun provideCoinService(retrofit: Retrofit): CoinService {
        // retrofit.create reads the interface's annotations and returns a dynamic proxy. Its base
        // URL, converters and client are whatever the shared Retrofit carries.
        return retrofit.create(CoinService::class.java)
    }

    @Provides
    @Singleton
    fun provideCoinCustodyService(retrofit: Retrofit): CoinCustodyService {
        return retrofit.create(CoinCustodyService::class.java)
    }

    @Provides
    @Singleton
    fun provideCoinDataService(retrofit: Retrofit): CoinDataService {
        return retrofit.create(CoinDataService::class.java)
    }

    @Provides
    @Singleton
    fun provideCoinExperienceService(retrofit: Retrofit): CoinExperienceService {
        return retrofit.create(CoinExperienceService::class.java)
    }

    @Provides
    @Singleton
    fun provideCoinPaymentService(retrofit: Retrofit): CoinPaymentService {
        return retrofit.create(CoinPaymentService::class.java)
    }

    @Provides
    @Singleton
    fun provideCoinSettingService(retrofit: Retrofit): CoinSettingService {
        return retrofit.create(CoinSettingService::class.java)
    }

    @Provides
    @Singleton
    fun provideCoinTradingService(retrofit: Retrofit): CoinTradingService {
        return retrofit.create(CoinTradingService::class.java)
    }

    @Provides
    @Singleton
    fun provideCoinStakeService(retrofit: Retrofit): CoinStakeService {
        return retrofit.create(CoinStakeService::class.java)
    }

    /**
     * The reward service follows the same rule as the others: one proxy per component, created on
     * first request.
     */
    @Provides
    @Singleton
    fun provideCoinRewardService(retrofit: Retrofit): CoinRewardService {
        return retrofit.create(CoinRewardService::class.java)
    }
}
