/*
 * String constants for error codes, each value identical to its constant name, so a received code
 * can be compared against them directly.
 */
package id.co.brasaren.core.kyc.utils

object KYCErrorCode {
    const val EC0009007 = "EC0009007"
    const val EC0009008 = "EC0009008"
    const val EC0009009 = "EC0009009"
    const val EC0010003 = "EC0010003"
    const val EC0010007 = "EC0010007"
    const val EC0421001 = "EC0421001"
    const val EC0421002 = "EC0421002"
    const val EC0421003 = "EC0421003"
    const val EC0421004 = "EC0421004"
    const val EC0421005 = "EC0421005"
}
