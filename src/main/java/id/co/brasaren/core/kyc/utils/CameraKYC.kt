/*
 * Pairs each KYC camera target with a distinct fixed integer code.
 */
package id.co.brasaren.core.kyc.utils

enum class CameraKYC(val code: Int) {
    KTP_OCR(499),
    KTP(521),
    SIGNATURE(327),
    KTA(468)
}
