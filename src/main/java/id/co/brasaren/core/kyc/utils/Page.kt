/*
 * Seventeen KYC form page identifiers, grouped by prefix into general pages and PERMATA_, BCA_ and
 * MT_ pages.
 */
package id.co.brasaren.core.kyc.utils

enum class Page {
    IDENTITY_PHOTO,
    IDENTITY,
    SECONDARY_IDENTITY,
    RISK_PROFILE,
    BANK_ACCOUNT,
    ADDITIONAL_INFO,
    GENERAL_ADDITIONAL_INFO,
    BENEFICIAL_OWNER,
    PERMATA_VIDEO,
    PERMATA_TNC,
    BCA_FORM,
    BCA_SIGNATURE,
    BCA_DIGITAL_SIGNATURE,
    MT_VIDEO,
    MT_PHONE_NUMBER_FORM,
    MT_TNC,
    MT_SLIK,
}
