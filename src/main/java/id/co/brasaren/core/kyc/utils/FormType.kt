/*
 * Maps each KYC form field kind to a distinct integer type number, from 111 through 119.
 */
package id.co.brasaren.core.kyc.utils

enum class FormType(val typeNumber: Int) {
    TEXT(111),
    KTP(112),
    VIDEO(113),
    SIGNATURE(114),
    SIGNATURE_IMAGE(115),
    DROPDOWN(116),
    BANK(117),
    CITY(118),
    DATE_PICKER(119)
}
