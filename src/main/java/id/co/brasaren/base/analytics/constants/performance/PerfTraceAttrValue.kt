package id.co.brasaren.base.analytics.constants.performance

object PerfTraceAttrValue {
    const val SUCCESS = "success"
    const val FAILURE = "failure"

    fun getLoadResult(isSuccess: Boolean) = if (isSuccess) SUCCESS else FAILURE

    /**
     * Same as [getLoadResult], but takes a failure flag instead of a success flag
     */
    fun getLoadResultValue(isFailure: Boolean) = if (isFailure) FAILURE else SUCCESS
}
