/*
 * Returns one shared TestScheduler for both UI and I/O. A test drives all scheduled work by
 * advancing testScheduler.
 */
package id.co.brasaren.core.test.utils

import io.reactivex.schedulers.TestScheduler

class TestSchedulerProvider : SchedulerProvider {
    val testScheduler: TestScheduler = TestScheduler()
    override fun uiScheduler(): TestScheduler {
        return testScheduler
    }

    override fun ioScheduler(): TestScheduler {
        return testScheduler
    }
}
