/*
 * Pairs each KYC city field with a distinct fixed integer code.
 */
package id.co.brasaren.core.kyc.utils

enum class CityKYC(val code: Int) {
    BIRTH(594),
    HOME(389),
    OFFICE(413)
}
