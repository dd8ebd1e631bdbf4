/*
 * Declares a Dagger singleton component built from the context, CoreMT and app base modules; it
 * declares no accessors or inject methods.
 */
package id.co.brasaren.core.mt.di

import dagger.Component
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.storage.di.ContextModule
import javax.inject.Singleton

@Component(
    modules = [
        ContextModule::class,
        CoreMTModule::class,
        AppBaseModule::class
    ]
)
@Singleton
interface CoreMTComponent
