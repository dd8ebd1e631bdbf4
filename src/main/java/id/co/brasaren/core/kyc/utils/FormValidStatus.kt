/*
 * Names a field's validation result: VALID, or the rule the value broke.
 */
package id.co.brasaren.core.kyc.utils

enum class FormValidStatus {
    TOO_SHORT,
    TOO_LONG,
    MUST_EXACT,
    MUST_RANGE,
    NOT_ALPHANUMERIC,
    NOT_NUMERIC,
    VALID
}
