/*
 * Holds the KYC constants that the module compares against: module IDs, form types stored in
 * KYCConfig.kycFormType, flow codes, NIK check results, analytics values and page sources. Several
 * values are shared between groups, so a raw string cannot show which group it came from.
 */
package id.co.brasaren.core.kyc.utils

object KYCConstant {
    /**
     * STOCK_ID and KYC_STOCK_FORM have the same value, as do COIN_ID and KYC_COIN_FORM.
     */
    const val STOCK_ID = "STOCK"
    const val KYC_STOCK_FORM = "STOCK"
    const val KYC_COIN_STOCK_FORM = "COIN_THEN_STOCK"
    const val COIN_ID = "COIN"
    const val KYC_COIN_FORM = "COIN"
    const val KYC_STOCK_COIN_FORM = "STOCK_THEN_COIN"
    const val MT_MIN_AGE = 17
    const val KYC_ALL_FORM = "COIN_AND_STOCK"
    const val KYC_STOCK_COIN_VIDEO_FORM = "STOCK_THEN_COIN_VIDEO"
    const val UNKNOWN = "unknown"
    const val EMAIL_CHOOSER_TITLE = "Email"
    /**
     * Flow codes are digit strings, and COIN_ONBOARD_FLOW through CENTRALIZED_SUBMIT_FLOW continue
     * the sequence, so a new flow needs a value that is not already used.
     */
    const val SUBMIT_FLOW = "1"
    const val RESUBMIT_FLOW = "2"
    const val UPDATE_BANK_ACCOUNT_FLOW = "3"
    const val SUBMIT_MT_FLOW = "4"
    const val NO_SIM = "No SIM Card"
    const val BCA_CODE = "BCA"
    const val PERMATA_CODE = "PERMATA"
    const val BANK_CODE = "CENAIDJA"
    const val YES = "Y"
    const val NIK_NOT_FOUND = "NOT_FOUND"
    const val NIK_INVALID = "INVALID"
    const val NIK_LIMIT_EXCEED = "LIMIT_EXCEED"
    const val NIK_ERROR = "ERROR"
    const val KYC_OCR_VERIFIED_RESULT = "VERIFIED"
    /**
     * This is a day/month/four-digit-year pattern.
     */
    const val MT_DATE_FORMAT = "dd/MM/yyyy"
    const val MT_NAME = "name"
    const val MT_NAME_SPOUSE = "Nama Suami/Istri"
    const val MT_NIK = "nik"
    const val KYC_VARIANT_EDUCATION = "EDUCATION"
    const val KYC_VARIANT_NON_WORKING = "NONWORKING"
    const val ON_BOARDING = "onboarding"
    const val HOME_PAGE_SOURCE = "homepage"
    const val COIN_ONBOARD_FLOW = "5"
    const val COIN_CROSS_SELL_SUBMIT_FLOW = "6"
    const val CENTRALIZED_SUBMIT_FLOW = "7"
    const val TRUE = "true"
    const val AUTO_NAVIGATE_DURATION = 2000L

    /**
     * Product event values list product numbers inside product(), and an empty list means no
     * product.
     */
    const val ALL_PRODUCT_EVENT_VALUE = "product(1,2,3)"
    const val STOCK_PRODUCT_EVENT_VALUE = "product(1,2)"
    const val STOCK_ONLY_PRODUCT_EVENT_VALUE = "product(2)"
    const val COIN_PRODUCT_EVENT_VALUE = "product(3)"
    const val MF_PRODUCT_EVENT_VALUE = "product(1)"
    const val MT_PRODUCT_EVENT_VALUE = "product(4)"
    const val EMPTY_PRODUCT_EVENT_VALUE = "product()"

    const val DIVORCE_ANALYTICS_VALUE = "Cerai"
    const val MARRIED_ANALYTICS_VALUE = "Kawin"
    const val NOT_MARRIED_ANALYTICS_VALUE = "Tidak Kawin"
    const val KYC_DEEP_LINK_PAGE_SOURCE = "Deep Link"
    const val BP_PAGE_SOURCE = "homepage - multi bp"

    /**
     * MF_ID is not matched by KYCConfig's module switches.
     */
    const val MF_ID = "MF"
}
