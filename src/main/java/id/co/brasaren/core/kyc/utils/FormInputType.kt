/*
 * Names the four kinds of text a KYC form field accepts.
 */
package id.co.brasaren.core.kyc.utils

enum class FormInputType {
    ALPHANUMERIC,
    NUMERIC,
    TEXT,
    TEXT_MULTILINE
}
