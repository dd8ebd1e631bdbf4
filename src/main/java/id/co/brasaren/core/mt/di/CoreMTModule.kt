/*
 * Gives Dagger singleton bindings for the CoreMT stack. Retrofit creates CoreMTService, which goes
 * with a BrasarenToken into the remote repository. The Context and BrasarenPreference go into the
 * local repository, and both repositories go into CoreMTManager. Dagger works out the build order
 * from the parameter types, so no call order has to be kept by hand.
 */
package id.co.brasaren.core.mt.di

import android.content.Context
import dagger.Module
import dagger.Provides
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.core.mt.manager.CoreMTManager
import id.co.brasaren.core.mt.repository.source.local.CoreMTLocalRepoImpl
import id.co.brasaren.core.mt.repository.source.remote.CoreMTRemoteRepoImpl
import id.co.brasaren.core.mt.service.CoreMTService
import java.lang.ref.WeakReference
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class CoreMTModule {
    @Provides
    @Singleton
    fun provideCoreMTRemoteRepo(service: CoreMTService, brasarenToken: BrasarenToken): CoreMTRemoteRepoImpl {
        return CoreMTRemoteRepoImpl(service, brasarenToken)
    }

    @Provides
    @Singleton
    fun provideCoreMTLocalRepo(context: Context, preference: BrasarenPreference): CoreMTLocalRepoImpl {
        // The Context is wrapped in a WeakReference, so this singleton local repository does not
        // hold it strongly.
        return CoreMTLocalRepoImpl(WeakReference(context), preference)
    }

    @Provides
    @Singleton
    fun provideCoreMTManager(remote: CoreMTRemoteRepoImpl, local: CoreMTLocalRepoImpl): CoreMTManager {
        return CoreMTManager(remote, local)
    }

    @Provides
    @Singleton
    fun provideCoreMTService(retrofit: Retrofit): CoreMTService {
        return retrofit.create(CoreMTService::class.java)
    }

}
