/*
 * Tracks user idleness in two modes: a background timestamp checked when the app returns, and a
 * foreground per-second countdown reported through callbacks. Both modes do nothing unless
 * counting was enabled through init and isLogin is true. Starting either mode first stops both, so
 * only one runs at a time. isValidSession measures the time since startBackgroundIdle against
 * backgroundDuration and then clears the timestamp, so later calls return true until background
 * idling is started again.
 */
package id.co.brasaren.base.android.utils

import android.os.SystemClock
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

object IdleUtils {

    private const val BG_TIME_OUT_DURATION = 300000L
    private const val FG_TIME_OUT_DURATION = 300

    private var backgroundDuration = BG_TIME_OUT_DURATION // 5 minutes
    private var foregroundDuration = FG_TIME_OUT_DURATION // 5 minutes
    private var countTimer: Boolean = true
    private var idleInitializeTime: Long = 0L
    /**
     * Holds the foreground countdown subscription; it is lateinit, so stopForegroundIdle checks
     * that it is initialized before disposing it.
     */
    private lateinit var disposable: Disposable
    var isLogin = false

    /**
     * elapsedRealtime keeps counting during deep sleep and ignores wall-clock changes, so
     * background time is measured correctly.
     */
    private fun currentTime() = SystemClock.elapsedRealtime()

    private fun shouldCountTimer() = countTimer && isLogin

    fun init(countTimer: Boolean, backgroundDuration: Long = BG_TIME_OUT_DURATION, foregroundDuration: Int = FG_TIME_OUT_DURATION) {
        this.countTimer = countTimer
        this.backgroundDuration = backgroundDuration
        this.foregroundDuration = foregroundDuration
    }

    fun isValidSession(): Boolean {
        if(!shouldCountTimer()) return true
        // Zero means no background start was recorded, so the session counts as valid.
        if (idleInitializeTime == 0L) return true
        // For example, if the app went to the background at 10,000 ms and is checked at 320,000
        // ms, idleTime is 310,000, which is not below 300,000, so the result is false.
        val idleTime = currentTime() - idleInitializeTime
        stopBackgroundIdle()
        return idleTime < backgroundDuration
    }

    fun startBackgroundIdle() {
        stopForegroundIdle()
        stopBackgroundIdle()
        if (!shouldCountTimer()) return
        this.idleInitializeTime = currentTime()
    }

    fun stopBackgroundIdle() {
        this.idleInitializeTime = 0L
    }

    fun startForegroundIdle(
        onTick: (countDownValue: Int) -> Unit,
        onComplete: () -> Unit
    ) {
        stopBackgroundIdle()
        stopForegroundIdle()
        if (!shouldCountTimer()) return
        // zip pairs each value in 0 until foregroundDuration with a tick one second apart, so the
        // first value arrives after one second and onComplete fires once the range runs out.
        val observableCount = Observable.zip(
            Observable.range(0, foregroundDuration),
            Observable.interval(1, TimeUnit.SECONDS),
            ::countdown
        )
        observableCount.mapDefaultThreading()
            .subscribe(object : Observer<Int> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                // On error the callback's onComplete is not invoked.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                    onComplete.invoke()
                }

                override fun onNext(t: Int) {
                    onTick(t)
                }

            })
    }

    /**
     * The result comes only from count: with 300, the counts 0..299 give 300 down to 1.
     */
    private fun countdown(count: Int, seconds: Long): Int {
        return foregroundDuration - count
    }

    fun stopForegroundIdle() {
        if (::disposable.isInitialized) {
            disposable.dispose()
        }
    }
}
