/*
 * Singleton-scoped Dagger component that builds its graph from the context, analytics and app-base
 * modules.
 */
package id.co.brasaren.base.analytics.di

import dagger.Component
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.storage.di.ContextModule
import javax.inject.Singleton

@Singleton
@Component(modules = [ContextModule::class, AnalyticsModule::class, AppBaseModule::class])
interface AnalyticsComponent
