package id.co.brasaren.base.android

import android.graphics.Color
import android.util.Base64
import android.util.Patterns
import androidx.core.graphics.ColorUtils
import java.net.URL
import java.util.Locale

fun String?.emptyToNull(): String? = this?.takeIf { it.isNotEmpty() }

@JvmName("emptyToNullOf")
fun emptyToNull(text: String?): String? = text.emptyToNull()

/**
 * Digits only; empty text is not numeric.
 */
fun String?.isNumeric(): Boolean = !this.isNullOrEmpty() && all { it.isDigit() }

@JvmName("isNumericOf")
fun isNumeric(text: String?): Boolean = text.isNumeric()

/**
 * Letters and digits, plus spaces when [includeWhiteSpace]; empty text fails.
 */
fun String?.isAlphaNumeric(includeWhiteSpace: Boolean = false): Boolean =
    !this.isNullOrEmpty() && all { it.isLetterOrDigit() || (includeWhiteSpace && it == ' ') }

@JvmName("isAlphaNumericOf")
fun isAlphaNumeric(text: String?, includeWhiteSpace: Boolean = false): Boolean = text.isAlphaNumeric(includeWhiteSpace)

fun String?.isValidEmail(): Boolean = !this.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Digits only and at least [minLength] of them; there is no upper limit.
 */
fun String?.isValidPhone(minLength: Int = 10): Boolean = isNumeric() && this!!.length >= minLength

@JvmName("isValidPhoneOf")
fun isValidPhone(phone: String?, minLength: Int = 10): Boolean = phone.isValidPhone(minLength)

/**
 * An Indonesian mobile number: digits starting with "08", between [minLength] and [maxLength] long.
 */
fun String?.isValidBrasarenPhone(minLength: Int = 10, maxLength: Int = 14): Boolean =
    isNumeric() && this!!.startsWith("08") && length in minLength..maxLength

/**
 * Letters, spaces and the name marks . , ' -
 */
fun String?.isValidName(): Boolean = !this.isNullOrBlank() && matches(Regex("[\\p{L} .,'-]+"))

@JvmName("isValidNameOf")
fun isValidName(name: String?): Boolean = name.isValidName()

/**
 * Letters, digits, spaces and the address marks . , - / # ( ) ' :
 */
fun String?.isValidAddress(): Boolean = !this.isNullOrBlank() && matches(Regex("[\\p{L}0-9 .,/#()':-]+"))

/**
 * At least 8 characters with a letter and a digit.
 */
fun String?.isValidBrasarenPassword(): Boolean =
    this != null && length >= 8 && any { it.isLetter() } && any { it.isDigit() }

/**
 * A whole number of years from 17 to 100.
 */
fun String?.isValidBrasarenAge(): Boolean = this?.toIntOrNull()?.let { it in 17..100 } ?: false

/**
 * The text as a URL, or null when it is not one.
 */
fun String?.isValidUrlOrNull(): URL? = runCatching { URL(this) }.getOrNull()

@JvmName("isValidUrlOrNullOf")
fun isValidUrlOrNull(text: String?): URL? = text.isValidUrlOrNull()

fun containsUrl(text: String?): Boolean = text?.let { it.contains("http://") || it.contains("https://") } ?: false

fun isEqualUpper(first: String?, second: String?): Boolean =
    first?.uppercase(Locale.ROOT) == second?.uppercase(Locale.ROOT)

/**
 * A colour int from "#RRGGBB" or "#AARRGGBB"; [default] when the text is missing or malformed.
 */
fun String?.parseColor(default: Int? = null): Int? = runCatching { Color.parseColor(this) }.getOrNull() ?: default

@JvmName("parseColorOf")
fun parseColor(color: String?, default: Int? = null): Int? = color.parseColor(default)

/**
 * The colour resource that reads on the given background: [darkColor] on light ones, [lightColor]
 * on dark ones and when there is no background colour.
 */
fun calculateLuminance(color: Int?, darkColor: Int = R.color.text, lightColor: Int = R.color.white): Int =
    if (color != null && ColorUtils.calculateLuminance(color) > 0.5) darkColor else lightColor

fun ByteArray.encodeToString(): String = Base64.encodeToString(this, Base64.DEFAULT)

/**
 * Empty text gives an empty array.
 */
fun String.decodeToByteArray(): ByteArray = Base64.decode(this, Base64.DEFAULT)
