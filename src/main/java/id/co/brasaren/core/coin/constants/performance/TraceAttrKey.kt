/*
 * Holds the trace attribute key under which a screen's load outcome is recorded.
 */
package id.co.brasaren.core.coin.constants.performance

object TraceAttrKey {
    const val LOAD_RESULT = "load_result"
}
