/*
 * Declares a singleton-scoped Dagger component with no modules, dependencies or exposed bindings.
 */
package id.co.brasaren.base.core.di

import dagger.Component
import javax.inject.Singleton

@Component
@Singleton
interface AppBaseComponent
