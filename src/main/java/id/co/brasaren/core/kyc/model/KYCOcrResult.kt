/*
 * Holds OCR output from an identity card, pairing each extracted value with a validity flag. It
 * turns those flags into a pass check and a numbered, localized list of mismatched fields. The
 * address has no flag and plays no part in either check.
 */
package id.co.brasaren.core.kyc.model

import android.content.Context

import com.google.gson.annotations.SerializedName

import id.co.brasaren.core.kyc.R

import java.io.Serializable

data class KYCOcrResult(
    @SerializedName("id_number")
    val idNumber: String? = "",
    @SerializedName("is_id_number_valid")
    val isIdNumberValid: Boolean? = false,

    @SerializedName("fullname")
    val fullName: String? = "",
    @SerializedName("is_fullname_valid")
    val isFullNameValid: Boolean? = false,

    @SerializedName("place_birth")
    val placeBirth: String? = "",
    @SerializedName("is_place_birth_valid")
    val isPlaceBirthValid: Boolean? = false,

    @SerializedName("dob")
    val dateOfBirth: String? = "",
    @SerializedName("is_dob_valid")
    val isDateOfBirthValid: Boolean? = false,

    @SerializedName("ktp_address")
    val idAddress: String? = ""
) : Serializable {
    /**
     * Data valid apabila seluruh field bernilai true
     */
    fun isValid(): Boolean {
        // A null flag counts as invalid here.
        return isIdNumberValid == true &&
                isFullNameValid == true &&
                isPlaceBirthValid == true &&
                isDateOfBirthValid == true
    }

    /**
     * Generate mismatch poin untuk field berikut:
     * - NIK
     * - Nama lengkap
     * - Tempat lahir
     * - Tanggal lahir
     */
    fun generateMismatch(context: Context?): String {
        val builder = StringBuilder()
        var index = 1

        // Only an explicit false adds a line, so a null flag fails isValid but is left out of this
        // list.
        if (isIdNumberValid == false) {
            // With a null context, the template writes the text "null" after the number.
            builder.append("${index}. ${context?.getString(R.string.KYC_IDENTITY_NIK_INVALID)}")
            index++
        }

        if (isFullNameValid == false) {
            // Each later item starts with a newline. If only the name and the date are invalid,
            // the result begins with "\n1." and then has "\n2.".
            builder.append("\n${index}. ${context?.getString(R.string.KYC_IDENTITY_FULL_NAME_INVALID)}")
            index++
        }

        if (isPlaceBirthValid == false) {
            builder.append("\n${index}. ${context?.getString(R.string.KYC_IDENTITY_BIRTH_PLACE_INVALID)}")
            index++
        }

        if (isDateOfBirthValid == false) {
            builder.append("\n${index}. ${context?.getString(R.string.KYC_IDENTITY_DATE_OF_BIRTH_INVALID)}")
        }
        return builder.toString()
    }
}
