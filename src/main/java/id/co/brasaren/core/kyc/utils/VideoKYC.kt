/*
 * A single video kind, PERMATA, carrying the fixed code 221.
 */
package id.co.brasaren.core.kyc.utils

enum class VideoKYC(val code: Int) {
    PERMATA(221)
}
