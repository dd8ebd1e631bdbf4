/*
 * Dagger module that builds the ODT data stack as singletons. Retrofit creates the service, which
 * goes with the token into the remote repo; the preference backs the local repo. Both repos are
 * then handed to each of the two managers. Because every provider is singleton-scoped, both
 * managers get the very same repo instances within the component.
 */
package id.co.brasaren.core.odt.di

import dagger.Module
import dagger.Provides
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.core.odt.manager.CoreODTManager
import id.co.brasaren.core.odt.manager.CoreODTMultiplierManager
import id.co.brasaren.core.odt.repository.source.local.CoreODTLocalRepo
import id.co.brasaren.core.odt.repository.source.local.CoreODTLocalRepoImpl
import id.co.brasaren.core.odt.repository.source.remote.CoreODTRemoteRepo
import id.co.brasaren.core.odt.repository.source.remote.CoreODTRemoteRepoImpl
import id.co.brasaren.core.odt.service.CoreODTService
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class CoreODTModule {

    /**
     * The token is handed to the remote repo here, so each remote call made through it uses this
     * component's single token instance.
     */
    @Provides
    @Singleton
    fun provideCoreODTRemoteRepo(
        service: CoreODTService,
        brasarenToken: BrasarenToken
    ): CoreODTRemoteRepo {
        return CoreODTRemoteRepoImpl(
            service = service,
            token = brasarenToken
        )
    }

    @Provides
    @Singleton
    fun provideCoreODTLocalRepo(
        preference: BrasarenPreference
    ): CoreODTLocalRepo {
        return CoreODTLocalRepoImpl(preference = preference)
    }

    /**
     * The remote repo is passed under the parameter name repo, beside local;
     * CoreODTMultiplierManager below is wired the same way.
     */
    @Provides
    @Singleton
    fun provideCoreODTManager(
        remote: CoreODTRemoteRepo,
        local: CoreODTLocalRepo
    ): CoreODTManager {
        return CoreODTManager(
            repo = remote,
            local = local
        )
    }

    @Provides
    @Singleton
    fun provideCoreODTMultiplierManager(
        remote: CoreODTRemoteRepo,
        local: CoreODTLocalRepo
    ): CoreODTMultiplierManager {
        return CoreODTMultiplierManager(
            repo = remote,
            local = local
        )
    }

    /**
     * Retrofit builds the implementation from the interface at runtime; the Retrofit instance must
     * be bound by another module of this component, or Dagger fails at compile time.
     */
    @Provides
    @Singleton
    fun provideCoreODTService(
        retrofit: Retrofit
    ): CoreODTService {
        return retrofit.create(CoreODTService::class.java)
    }

}
