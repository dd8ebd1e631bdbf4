/*
 * Singleton Dagger component built from the context, base app and testing modules; it declares no
 * members.
 */
package id.co.brasaren.core.test.di

import dagger.Component
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.storage.di.ContextModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        ContextModule::class,
        CoreTestingModule::class,
        AppBaseModule::class
    ]
)
interface CoreTestingComponent
