/*
 * Keeps one process-wide collection of named Firebase Performance traces, so separate callers can
 * start and stop the same trace by name. startTrace creates and starts a trace only when that name
 * is not already held. setAttribute and stopTrace act only on held traces, and both stopping and
 * cancelling remove the entry. Cancelling drops a trace without calling stop on it. Logging goes
 * through Timber only while enableLog is true.
 */
package id.co.brasaren.base.analytics.utils

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import id.co.brasaren.base.analytics.constants.performance.PerfTraceAttrValue
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import timber.log.Timber

class PerformanceTraceHelper private constructor() {

    companion object {
        private const val TAG = "FirebasePerformanceHelper"

        @Volatile private var instance: PerformanceTraceHelper? = null

        /**
         * The instance is created lazily while holding a lock on the companion, so concurrent
         * first calls all receive the same object.
         */
        fun getInstance() = synchronized(this) {
            instance ?: PerformanceTraceHelper().also { instance = it }
        }
    }

    private var enableLog = false
    /**
     * Keyed by trace name. It holds only traces that were started and not yet stopped or
     * cancelled.
     */
    private val traceBag: MutableMap<String, Trace> = mutableMapOf()

    fun startTrace(traceName: String) {
        log("startTrace: [$traceName]")
        if (traceBag[traceName] == null) {
            FirebasePerformance.getInstance().newTrace(traceName).also {
                traceBag[traceName] = it
                it.start()
                log("startTrace: started $it")
            }
        } else {
            log("startTrace: already exist")
        }
    }

    fun stopTrace(traceName: String, isSuccess: Boolean?) {
        // A null isSuccess skips the load_result attribute. The attribute is set before stopping
        // because setAttribute looks the trace up in the bag, and stopping removes it from there.
        isSuccess?.let {
            setAttribute(
                traceName,
                mapOf("load_result" to PerfTraceAttrValue.getLoadResult(it))
            )
        }
        stopTrace(traceName)
    }

    private fun stopTrace(traceName: String) {
        log("stopTrace: [$traceName]")
        traceBag[traceName]
            ?.run {
                log("stopTrace: stopped $this")
                stop()
                traceBag.remove(traceName) ?: log("stopTrace: not found on traceBag")
            }
            ?: log("stopTrace: not found on traceBag")

        log("stopTrace: tracebag count ${traceBag.size}")
    }

    fun setAttribute(traceName: String, attr: Map<String, String>) {
        // Names missing from the bag are ignored without any error. Attributes therefore only take
        // effect between startTrace and stopTrace.
        traceBag[traceName]?.apply {
            attr.forEach { (key, value) ->
                putAttribute(key, value)
                log("setAttribute: $key - $value")
            }
        }
    }

    fun cancelTrace(traceName: String) {
        log("cancelTrace: [$traceName]")
        traceBag[traceName]?.let {
            log("cancelTrace: removed $it")
            traceBag.remove(traceName)
        }
        log("cancelTrace: tracebag count ${traceBag.size}")
    }

    fun cancelAllTrace() {
        log("cancelRemainingTrace")
        // Every held trace is dropped without being stopped.
        traceBag.clear()
        log("cancelRemainingTrace: tracebag count ${traceBag.size}")
    }

    private fun log(msg: String) {
        if (enableLog) {
            val logWrapper = LogWrapper.tag(TAG)
            val message = msg.cleanPercentageToEscapeFormatter().cleanPercentageToEscapeFormatter()
            if (logWrapper.hasSetTag()) {
                Timber.tag(LogWrapper.getTAG(logWrapper)).d(null as Throwable?, message)
            } else {
                Timber.d(null as Throwable?, message)
            }
        }
    }
}
