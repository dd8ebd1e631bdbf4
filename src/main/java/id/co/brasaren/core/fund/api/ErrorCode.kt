package id.co.brasaren.core.fund.api

/**
 * The fund error code.
 */
interface ErrorCode {

    /**
     * The error code.
     */
    fun code(): String

    /**
     * The error description.
     */
    fun desc(): String
}
