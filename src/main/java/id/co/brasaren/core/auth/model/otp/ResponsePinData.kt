/*
 * Holds Gson-parsed user details and PIN setup state, such as whether a PIN is set and whether it
 * has six digits.
 */
package id.co.brasaren.core.auth.model.otp

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "email" fills emailMasking, while "user_email" fills email; every field is
 * nullable, so callers must handle missing values.
 */
data class ResponsePinData(
    @SerializedName("profile_picture")
    val profilePicture: String?,

    @SerializedName("email")
    val emailMasking: String?,

    @SerializedName("has_set_pin")
    val hasSetPin: Boolean?,

    @SerializedName("is_pin_6digit")
    val isPin6Digit: Boolean?,

    @SerializedName("user_id")
    val userId: Int?,

    @SerializedName("user_email")
    val email: String?,

    @SerializedName("first_name")
    val firstName: String?,

    @SerializedName("phone_number")
    val phoneNumber: String?,

    @SerializedName("membership_tier")
    val membershipTier: String? = ""


)
