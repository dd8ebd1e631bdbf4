/*
 * Page groups, each carrying a fixed integer code that is unrelated to its ordinal.
 */
package id.co.brasaren.core.kyc.utils

enum class PageGroup(val code: Int) {
    OCR(699),
    GENERAL(716),
    PERMATA(783),
    BCA(799),
    ADDITIONAL(888),
    BENEFICIAL(999)
}
