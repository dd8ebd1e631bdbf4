package id.co.brasaren.core.kyc.utils

/**
 * Holds the type keys for dynamic form fields and the economy-sector value that means other.
 */
object KYCDynamicField {
    const val TYPE_FIELD_TEXT = "TEXT"
    const val TYPE_ECONOMY_SECTOR = "economy_sector"
    const val TYPE_POSITION = "position"
    const val TYPE_OCCUPATION = "occupation_type"

    const val VALUE_ECONOMY_SECTOR_OTHER = "lainnya"

}
