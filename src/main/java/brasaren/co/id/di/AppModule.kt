/*
 * Empty Dagger module listed in AppComponent that adds no bindings.
 */
package brasaren.co.id.di

import dagger.Module

@Module
class AppModule
