/*
 * Gson model of an error body in which most fields are lists of messages keyed by the JSON field
 * they refer to, alongside code, detail and promo-code strings. parse turns a raw string into an
 * instance without throwing, and nonField_2 flattens the non-field messages into one string.
 * Email, phone, password1 and password can be set only inside the class, so outside code can only
 * read them after Gson fills them.
 */
package id.co.brasaren.base.android.objects

import com.google.gson.annotations.SerializedName
import id.co.brasaren.base.android.utils.GsonUtils

open class ErrorBrasaren {
    @SerializedName("non_field_errors")
    var nonField: ArrayList<String>? = null
    /**
     * Joins the non-field messages with newlines; a null or empty list gives an empty string, and
     * ["a","b"] becomes "a\nb".
     */
    val nonField_2: String
        get() = (nonField ?: emptyList<String>()).joinToString("\n")
    @SerializedName("error_code")
    var errorCode: String? = null
    @SerializedName("amount")
    var amount: ArrayList<String>? = null
    @SerializedName("withdrawals")
    var withdrawals: ArrayList<String>? = null
    @SerializedName("email")
    var email: ArrayList<String>? = null
        private set
    @SerializedName("phone")
    var phone: ArrayList<String>? = null
        private set
    @SerializedName("kyc")
    var kyc: ArrayList<String>? = null
    @SerializedName("password1")
    var password1: ArrayList<String>? = null
        private set
    @SerializedName("password")
    var password: ArrayList<String>? = null
        private set
    @SerializedName("referred_code")
    var referralCode: ArrayList<String>? = null
    @SerializedName("detail") var detail: String? = null
    @SerializedName("promo_code_error") var promoCodeError: String? = null
    @SerializedName("phone_number")
    var phoneNumber: ArrayList<String>? = null

    companion object {
        /**
         * Never throws: null, empty or unparseable input yields an ErrorBrasaren with every field
         * null.
         */
        fun parse(errorMessage: String?): ErrorBrasaren {
            return try {
                if (errorMessage.isNullOrEmpty()) ErrorBrasaren()
                else GsonUtils.fromJson(errorMessage, ErrorBrasaren::class.java)
            } catch (e: Throwable) {
                ErrorBrasaren()
            }
        }
    }
}
