/*
 * Attribute key for a trace's load result; PerfTraceAttrValue supplies its values.
 */
package id.co.brasaren.base.analytics.constants.performance

object PerfTraceAttrKey {
    const val LOAD_RESULT = "load_result"
}
