/*
 * Signature kinds with fixed codes 151 and 152, which are separate from their ordinals.
 */
package id.co.brasaren.core.kyc.utils

enum class SignatureKYC(val code: Int) {
    PERMATA(151),
    BCA(152)
}
