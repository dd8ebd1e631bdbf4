/*
 * String checks for form input, in which null or empty input makes each nullable check return
 * false. Two further checks match placeholder KYC birth dates.
 */
package id.co.brasaren.base.android

fun String?.isStartWithZero(): Boolean =
    if (this.isNullOrEmpty()) false else first() == '0'

fun String?.isValidLength(length: Int): Boolean =
    if (this.isNullOrEmpty()) false else this.length == length

fun String?.isLengthLessThan(length: Int = 0) =
    if (this.isNullOrEmpty()) false else this.length < length

fun String?.isLengthMoreThan(length: Int = 0) =
    if (this.isNullOrEmpty()) false else this.length > length

/**
 * Compares the characters at indexes 12 to 15 with "0000". A 16-digit value ending in "0000"
 * returns false, and a non-empty value shorter than 16 characters throws.
 */
fun String?.isValidNIK(): Boolean =
    if (this.isNullOrEmpty()) false else this?.substring(12, 16) != "0000"


fun String.isKycDateOfBirthEmpty(): Boolean {
    return this.isEmpty() || this == "YYYY-MM-DD"
}

fun String.isKycDateZeroFormat(): Boolean {
    return this == "0000-00-00"
}
