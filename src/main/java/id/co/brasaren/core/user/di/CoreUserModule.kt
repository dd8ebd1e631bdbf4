/*
 * Dagger module that binds the user repository interfaces to their injected implementations and
 * builds the Retrofit UserService. The repo bindings carry no scope of their own, so
 * LocalUserRepoImpl's @Singleton annotation is what keeps a single instance of it.
 */
package id.co.brasaren.core.user.di

import dagger.Module
import dagger.Provides
import id.co.brasaren.core.user.local.LocalUserRepo
import id.co.brasaren.core.user.local.LocalUserRepoImpl
import id.co.brasaren.core.user.remote.RemoteUserRepo
import id.co.brasaren.core.user.remote.RemoteUserRepoImpl
import id.co.brasaren.core.user.services.UserService
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class CoreUserModule {

    @Provides
    fun provideUserRepo(remoteUserRepoImpl: RemoteUserRepoImpl): RemoteUserRepo = remoteUserRepoImpl

    @Provides
    fun provideLocalUserRepo(localUserRepoImpl: LocalUserRepoImpl): LocalUserRepo = localUserRepoImpl

    @Provides
    @Singleton
    fun provideUserService(retrofit: Retrofit): UserService = retrofit.create(UserService::class.java)

}
