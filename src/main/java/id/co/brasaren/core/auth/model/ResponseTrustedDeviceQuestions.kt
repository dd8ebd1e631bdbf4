/*
 * Gson-parsed verification question with mutable form state declared in the body, which equals,
 * hashCode and copy ignore.
 */
package id.co.brasaren.core.auth.model

import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.auth.utils.AuthVerificationFormType
import java.util.Locale

data class ResponseTrustedDeviceQuestions(
    @SerializedName("id")
    val id: Int,
    @SerializedName("question")
    val question: String?,
    @SerializedName("answer_type")
    val type: String?
) {
    var value: String? = ""
    var isWrongData = false
    var errorMessage: Int? = null

    fun getType(): AuthVerificationFormType? {
        // A null type becomes "NULL"; any name without a matching constant makes enumValueOf
        // throw, so the method returns null.
        val type = type.toString().uppercase(Locale.ROOT)
        return try {
            enumValueOf<AuthVerificationFormType>(type)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
