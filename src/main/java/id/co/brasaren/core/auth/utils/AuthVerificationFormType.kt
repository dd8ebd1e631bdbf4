/*
 * Each entry carries a value string equal to its own name.
 */
package id.co.brasaren.core.auth.utils

enum class AuthVerificationFormType(val value: String) {
    NIK("NIK"),
    CITY("CITY"),
    DATE("DATE"),
    TEXT("TEXT"),
    NUMERIC("NUMERIC"),
    ;
}
