/*
 * Lets code get its I/O and UI schedulers from either the production or the test provider.
 */
package id.co.brasaren.core.test.utils

import io.reactivex.Scheduler

interface SchedulerProvider {
    fun ioScheduler(): Scheduler

    fun uiScheduler(): Scheduler
}
