/*
 * Dagger module that wires discovery data access: Retrofit-created services and the token feed a
 * remote repo, a database opened from the Application feeds a local repo, and both repos are
 * passed to DiscoveryManager. The remote repo and the manager come from static accessors, not
 * constructors, and are set up through init inside their providers.
 */
package id.co.brasaren.core.discovery.di

import android.app.Application

import dagger.Module
import dagger.Provides

import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.core.discovery.data.DiscoveryDB
import id.co.brasaren.core.discovery.local.LocalDiscoveryRepo
import id.co.brasaren.core.discovery.local.LocalDiscoveryRepoImpl
import id.co.brasaren.core.discovery.manager.DiscoveryManager
import id.co.brasaren.core.discovery.remote.RemoteDiscoveryRepo
import id.co.brasaren.core.discovery.remote.RemoteDiscoveryRepoImpl
import id.co.brasaren.core.discovery.services.CalendarService
import id.co.brasaren.core.discovery.services.DiscoveryService

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class DiscoveryModule(application: Application) {

    /**
     * Opened lazily on first access, so building the module does not touch storage.
     */
    private val discoveryDB: DiscoveryDB by lazy {
        DiscoveryDB.getDatabase(application)
    }

    /**
     * Singleton scope plus the lazy property give every consumer in the component the same
     * database object.
     */
    @Singleton
    @Provides
    fun provideDiscoveryDB(): DiscoveryDB {
        return discoveryDB
    }

    @Provides
    fun provideRemoteDiscoveryRepo(
        service: DiscoveryService, calendarService: CalendarService, brasarenToken: BrasarenToken
    ): RemoteDiscoveryRepo {
        val remote: RemoteDiscoveryRepoImpl = RemoteDiscoveryRepoImpl.instance
        // This provider is unscoped, so each injection calls init again on the object from
        // instance with the current service, calendar service and token.
        remote.init(service, calendarService, brasarenToken);
        return remote
    }

    @Provides
    fun provideLocalDiscoveryRepo(
        preference: BrasarenPreference, db: DiscoveryDB
    ): LocalDiscoveryRepo {
        return LocalDiscoveryRepoImpl.getInstance(db, preference)
    }

    @Provides
    fun provideDiscoveryManager(
        repo: RemoteDiscoveryRepo, local: LocalDiscoveryRepo
    ): DiscoveryManager {
        val discoveryManager = DiscoveryManager.getInstance()
        // The manager from getInstance receives both repos before it is returned, and this is
        // repeated on every injection since the provider is unscoped.
        discoveryManager.init(repo, local)
        return discoveryManager
    }

    @Provides
    @Singleton
    fun provideDiscoveryService(retrofit: Retrofit): DiscoveryService {
        // Retrofit generates the endpoint implementation from the interface, and singleton scope
        // keeps one per component.
        return retrofit.create(DiscoveryService::class.java)
    }

    @Provides
    @Singleton
    fun provideCalendarService(retrofit: Retrofit): CalendarService {
        return retrofit.create(CalendarService::class.java)
    }
}
