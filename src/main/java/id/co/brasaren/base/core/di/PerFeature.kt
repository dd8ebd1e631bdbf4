/*
 * Defines a runtime-retained, documented Dagger scope annotation; bindings marked with it live as
 * long as the component using it.
 */
package id.co.brasaren.base.core.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFeature
