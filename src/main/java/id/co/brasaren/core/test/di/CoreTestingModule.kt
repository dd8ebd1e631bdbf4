package id.co.brasaren.core.test.di

import dagger.Module
import dagger.Provides
import id.co.brasaren.core.test.utils.SchedulerProvider
import id.co.brasaren.core.test.utils.TestSchedulerProvider

/**
 * Hands out a TestSchedulerProvider, so io and ui work only runs when its scheduler is advanced.
 */
@Module
class CoreTestingModule {
    @Provides
    fun provideScheduler(): SchedulerProvider {
        return TestSchedulerProvider()
    }
}
