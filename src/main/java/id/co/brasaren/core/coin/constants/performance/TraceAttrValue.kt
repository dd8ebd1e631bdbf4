/*
 * Supplies the string values recorded as a trace's load result and picks one from a boolean
 * failure flag.
 */
package id.co.brasaren.core.coin.constants.performance

object TraceAttrValue {
    const val SUCCESS = "success"
    const val FAILURE = "failure"

    fun getLoadResultValue(isFailure: Boolean) = if (isFailure) FAILURE else SUCCESS
}
