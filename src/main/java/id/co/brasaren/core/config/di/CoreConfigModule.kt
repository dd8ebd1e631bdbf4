/*
 * Supplies remote config, Firebase and Retrofit objects to Dagger. The ConfigService built from
 * the injected Retrofit feeds RemoteConfigRepoImpl together with both tokens and the Context.
 */
package id.co.brasaren.core.config.di

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.base.core.model.PinToken
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.config.model.BrasarenConfig
import id.co.brasaren.core.config.remote.RemoteConfigRepo
import id.co.brasaren.core.config.remote.RemoteConfigRepoImpl
import id.co.brasaren.core.config.services.ConfigService
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
open class CoreConfigModule {

    @Singleton
    @Provides
    fun provideRemoteConfigRepo(
        service: ConfigService,
        brasarenToken: BrasarenToken,
        pinToken: PinToken,
        context: Context
    ): RemoteConfigRepo {
        // @Singleton makes Dagger cache the result, so getInstance runs at most once per
        // component.
        return RemoteConfigRepoImpl.getInstance(service, brasarenToken, pinToken, context)
    }

    /**
     * This provider is unscoped, so each injection calls getInstance, which returns the default
     * Firebase app's instance.
     */
    @Provides
    fun provideRemoteConfig(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }

    /**
     * This provider is unscoped, so getSavedConfig runs on every injection and each consumer gets
     * whatever it returns at that moment.
     */
    @Provides
    fun provideBrasarenConfig(manager: ConfigManager): BrasarenConfig {
        return manager.getSavedConfig()
    }

    @Singleton
    @Provides
    fun provideConfigService(retrofit: Retrofit): ConfigService {
        // retrofit.create builds a proxy implementing ConfigService, and @Singleton keeps that one
        // proxy.
        return retrofit.create(ConfigService::class.java)
    }

}
