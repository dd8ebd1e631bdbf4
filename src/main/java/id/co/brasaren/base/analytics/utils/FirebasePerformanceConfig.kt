/*
 * Holds one Firebase Performance trace, created at construction under traceName. Any initial
 * attributes are copied onto it, and callers can then start it, add attributes and stop it.
 */
package id.co.brasaren.base.analytics.utils

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

class FirebasePerformanceConfig(private val traceName: String, private val map: Map<String, String>? = null) {

    private var trace: Trace? = FirebasePerformance.getInstance().newTrace(traceName)

    init {
        map?.forEach { (key, value) -> trace?.putAttribute(key, value) }
    }

    fun startPerformanceTrace() {
        trace?.start()
    }

    fun stopPerformanceTrace() {
        trace?.stop()
    }

    fun putAttribute(attrKey: String, attrValue: String){
        trace?.putAttribute(attrKey, attrValue)
    }
}
