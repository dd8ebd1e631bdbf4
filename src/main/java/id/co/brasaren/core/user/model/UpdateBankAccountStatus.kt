/*
 * Serializable record of a bank-account change request that Gson fills from JSON. getStatusEnum
 * turns the raw status string into a Status constant, and each constant carries the background
 * drawable and text color used to show it. numAttempt and maxAttempt are plain counters read from
 * JSON.
 */
package id.co.brasaren.core.user.model

import android.net.Uri

import com.google.gson.annotations.SerializedName

import id.co.brasaren.core.user.R

import java.io.Serializable

class UpdateBankAccountStatus : Serializable {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("bank")
    var bankId: Int? = null

    @SerializedName("bank_name")
    var bankName: String? = null

    @SerializedName("account_name")
    var accountHolder: String? = null

    @SerializedName("account_no")
    var accountNumber: String? = null

    @SerializedName("swift_code")
    var swiftCode: String? = null

    @SerializedName("signature_uri")
    var signatureUri: Uri? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("is_processing")
    var isProcessing: Boolean = false

    @SerializedName("num_attemp")
    var numAttempt: Int = 0

    @SerializedName("max_attemp")
    var maxAttempt: Int = 0

    /**
     * A null or empty status gives DEFAULT. Any other string must match a constant name exactly,
     * case included, so "approved" or an unknown value also ends up as DEFAULT through the caught
     * IllegalArgumentException.
     */
    fun getStatusEnum() = if (status.isNullOrEmpty()) Status.DEFAULT
        else try {
            Status.valueOf(status ?: "")
        } catch (e: IllegalArgumentException) {
            Status.DEFAULT
        }

    /**
     * UNAUTHORIZED and DEFAULT take no arguments, so they use the gray background and R.color.text
     * defaults; CANCELLED shares APPROVED's green look, and REJECTED shares IN_PROGRESS's yellow
     * one.
     */
    enum class Status(val infoBackgroundColor: Int = R.drawable.bg_gray_light_rounded_8,
                      val infoTextColor: Int = R.color.text) {
        IN_PROGRESS(R.drawable.bg_yellow_soft_rounded_8, R.color.yellowPrimaryDark),
        APPROVED(R.drawable.bg_green_soft_rounded_8, R.color.greenPrimaryDark),
        UPDATED(R.drawable.bg_green_soft_rounded_8, R.color.greenPrimaryDark),
        CANCELLED(R.drawable.bg_green_soft_rounded_8, R.color.greenPrimaryDark),
        REJECTED(R.drawable.bg_yellow_soft_rounded_8, R.color.yellowPrimaryDark),
        REACH_LIMIT(R.drawable.bg_yellow_soft_rounded_8, R.color.yellowPrimaryDark),
        UNAUTHORIZED,
        DEFAULT
    }
}
