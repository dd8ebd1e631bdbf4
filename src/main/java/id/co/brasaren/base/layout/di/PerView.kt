/*
 * Dagger scope: bindings marked with it live once per annotated component.
 */
package id.co.brasaren.base.layout.di

import javax.inject.Scope

@Scope
@MustBeDocumented
@Retention(value = AnnotationRetention.RUNTIME)
annotation class PerView
