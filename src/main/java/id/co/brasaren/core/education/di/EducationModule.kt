/*
 * Dagger module that wires the education feature's remote and local repositories, managers and
 * Retrofit services. Services are created from the injected Retrofit instance. Remote repos take a
 * service plus the BrasarenToken, local repos take BrasarenPreference, and managers take repos, so
 * Dagger resolves services first, then repos, then managers. Most repos and both managers come
 * from getInstance factories rather than constructors. The remote news repo is constructed
 * directly, and the glossary and FAQ repos are bound straight to injected implementations.
 */
package id.co.brasaren.core.education.di

import dagger.Module
import dagger.Provides
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.core.education.manager.EducationManager
import id.co.brasaren.core.education.manager.NewsManager
import id.co.brasaren.core.education.repository.local.LocalEducationRepo
import id.co.brasaren.core.education.repository.local.LocalEducationRepoImpl
import id.co.brasaren.core.education.repository.local.LocalNewsRepo
import id.co.brasaren.core.education.repository.local.LocalNewsRepoImpl
import id.co.brasaren.core.education.repository.remote.RemoteEducationRepo
import id.co.brasaren.core.education.repository.remote.RemoteEducationRepoImpl
import id.co.brasaren.core.education.repository.remote.RemoteFAQRepo
import id.co.brasaren.core.education.repository.remote.RemoteFAQRepoImpl
import id.co.brasaren.core.education.repository.remote.RemoteGlossaryRepo
import id.co.brasaren.core.education.repository.remote.RemoteGlossaryRepoImpl
import id.co.brasaren.core.education.repository.remote.RemoteNewsRepo
import id.co.brasaren.core.education.repository.remote.RemoteNewsRepoImpl
import id.co.brasaren.core.education.service.EducationService
import id.co.brasaren.core.education.service.FAQService
import id.co.brasaren.core.education.service.GlossaryService
import id.co.brasaren.core.education.service.NewsService
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class EducationModule {

    @Provides
    fun provideRemoteEducationRepo(
        service: EducationService,
        brasarenToken: BrasarenToken
    ): RemoteEducationRepo {
        return RemoteEducationRepoImpl.getInstance(service, brasarenToken)
    }

    @Provides
    fun provideLocalEducationRepo(
        preference: BrasarenPreference,
    ): LocalEducationRepo {
        return LocalEducationRepoImpl.getInstance(preference)
    }

    @Provides
    fun provideEducationManager(
        repo: RemoteEducationRepo
    ): EducationManager {
        return EducationManager.getInstance(repo)
    }

    @Provides
    fun provideNewsManager(
        repo: RemoteNewsRepo,
        local: LocalNewsRepo
    ): NewsManager {
        return NewsManager.getInstance(repo, local)
    }

    @Provides
    fun provideNewsRepo(
        service: NewsService,
        brasarenToken: BrasarenToken
    ): RemoteNewsRepo {
        // Unlike the other repositories here, this one is constructed directly, so with no scope
        // each injection gets a new instance.
        return RemoteNewsRepoImpl(service, brasarenToken)
    }

    @Provides
    fun provideLocalNewsRepo(
        preference: BrasarenPreference,
    ): LocalNewsRepo {
        return LocalNewsRepoImpl.getInstance(preference)
    }

    @Provides
    fun provideRemoteGlossaryRepo(
        remoteGlossaryRepoImpl: RemoteGlossaryRepoImpl,
    ): RemoteGlossaryRepo {
        // Binds the interface to an implementation that Dagger must build itself, so
        // RemoteGlossaryRepoImpl has to be injectable, for example through an @Inject constructor.
        return remoteGlossaryRepoImpl
    }

    @Provides
    fun provideRemoteFAQRepo(
        remoteFAQRepoImpl: RemoteFAQRepoImpl,
    ): RemoteFAQRepo {
        // Same binding pattern as the glossary repo, with the same injectable-implementation
        // requirement.
        return remoteFAQRepoImpl
    }

    @Provides
    @Singleton
    fun provideEducationService(retrofit: Retrofit): EducationService {
        return retrofit.create(EducationService::class.java)
    }

    @Provides
    fun provideNewsService(retrofit: Retrofit): NewsService {
        return retrofit.create(NewsService::class.java)
    }

    @Provides
    fun provideGlossaryService(retrofit: Retrofit): GlossaryService {
        return retrofit.create(GlossaryService::class.java)
    }

    @Provides
    fun provideFAQService(retrofit: Retrofit): FAQService {
        return retrofit.create(FAQService::class.java)
    }
}
