/*
 * Collects the string keys the KYC screens use to pass values to each other. The writer and the
 * reader of a value must use the same constant.
 */
package id.co.brasaren.core.kyc.utils

object KYCBundleKey {
    const val CODE = "CODE"
    const val DATA = "DATA"
    const val KYC_RESULT_CODE = "KYC_RESULT_CODE"
    /**
     * CITY_ID and ID both hold "ID", and CITY_NAME and NAME both hold "NAME". Each pair therefore
     * addresses the same entry, and setting both keeps only the last value written.
     */
    const val CITY_ID = "ID"
    const val CITY_NAME = "NAME"
    const val CITY_MODE = "CITY_MODE"
    const val GROUP = "GROUP"
    const val TITLE_TOOLBAR = "TITLE_TOOLBAR"
    const val MODE = "MODE"
    const val KYC_FORM_TYPE = "KYC_FORM_TYPE"
    const val SOURCE = "SOURCE"
    const val URL = "URL"
    const val URI = "URI"
    const val ORIGINAL_SIGNATURE_URI = "ORIGINAL_SIGNATURE_URI"
    const val FILE = "file"
    const val IS_SHOW_VIDEO_SNACK_BAR = "IS_SHOW_VIDEO_SNACK_BAR"
    const val SIGNATURE_URI = "signature_uri"
    const val IS_EDIT = "IS_EDIT"
    const val BANK_DATA = "BANK_DATA"
    const val ID = "ID"
    const val NAME = "NAME"
    const val BUTTON_EMPTY = "BUTTON_EMPTY"
    const val MESSAGE_EMPTY = "MESSAGE_EMPTY"
    const val ENABLE_OTHER = "ENABLE_OTHER"
    /**
     * Its value is "ENABLE_TYPING", not the constant's name, so any lookup by raw string must use
     * that value.
     */
    const val ENABLE_SUGGEST_DATA = "ENABLE_TYPING"
    const val ENABLE_BACK = "ENABLE_BACK"
    const val VERIFY = "VERIFY"
    const val POSITION = "POSITION"
    const val REQUIRED_VIDEO = "REQUIRED_VIDEO"
    const val VIDEO_CONFIGURATION = "VIDEO_CONFIGURATION"
    const val KYC_SUBMIT_TYPE = "KYC_SUBMIT_TYPE"
    const val SELECTED_PRODUCT = "PRODUCT"
}
