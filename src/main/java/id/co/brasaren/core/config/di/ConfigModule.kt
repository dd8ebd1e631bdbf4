package id.co.brasaren.core.config.di

import dagger.Module
import dagger.Provides
import id.co.brasaren.core.config.local.DeeplinkPayloadHolder
import id.co.brasaren.core.config.local.DeeplinkPayloadHolderImpl
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.config.manager.DefaultConfigManager
import javax.inject.Singleton

/**
 * Binds config interfaces to their implementations for Dagger and pulls in CoreConfigModule's
 * providers through includes.
 */
@Module(includes = [CoreConfigModule::class])
open class ConfigModule {

    @Singleton
    @Provides
    fun provideConfigManager(defaultConfigManager: DefaultConfigManager): ConfigManager {
        // Exposes the injected DefaultConfigManager as ConfigManager, and @Singleton keeps one
        // instance per component.
        return defaultConfigManager
    }

    @Singleton
    @Provides
    fun provideDeeplinkPayloadHolder(): DeeplinkPayloadHolder {
        // DeeplinkPayloadHolderImpl is referenced without a constructor call, so every injection
        // gets the same instance.
        return DeeplinkPayloadHolderImpl
    }
}
