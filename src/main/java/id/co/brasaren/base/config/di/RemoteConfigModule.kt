/*
 * Dagger module that provides ConfigFacade as a singleton-scoped binding, returning the
 * ConfigFacade value itself.
 */
package id.co.brasaren.base.config.di

import dagger.Module
import dagger.Provides
import id.co.brasaren.base.config.ConfigFacade
import javax.inject.Singleton

@Module
class RemoteConfigModule {

    @Singleton
    @Provides
    fun bindConfigFacade(): ConfigFacade = ConfigFacade
}
