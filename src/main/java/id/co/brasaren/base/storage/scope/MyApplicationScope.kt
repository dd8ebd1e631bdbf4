/*
 * Dependency-injection scope annotation, kept at runtime so it can be read reflectively.
 */
package id.co.brasaren.base.storage.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MyApplicationScope
