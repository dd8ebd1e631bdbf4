/*
 * Holds per-field identity match flags and error details from a Gson-parsed verification response.
 * valid() requires all three flags to be true, and generateMismatch() turns the failed fields into
 * numbered lines.
 */
package id.co.brasaren.core.kyc.model.response

import android.content.Context
import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.kyc.R
import java.io.Serializable

class ResponseVerifyDukcapil : Serializable {
    @SerializedName("full_name")
    var name: Boolean? = false

    @SerializedName("place_birth")
    var placeBirth: Boolean? = false

    @SerializedName("date_of_birth")
    var dateOfBirth: Boolean? = false

    @SerializedName("errCode")
    var errCode: String? = null

    @SerializedName("errMessage")
    var errMessage: String? = null

    fun valid() = name == true && placeBirth == true && dateOfBirth == true

    /**
     * Only an explicit false adds a line, so a null flag is skipped here yet still fails valid();
     * with name and dateOfBirth false the result is "\n1. <name text>\n2. <date text>".
     */
    fun generateMismatch(context: Context?): String {
        val builder = StringBuilder()
        var number = 1
        if (name == false) {
            builder.append("\n" + number++ + ". " + context?.getString(R.string.KYC_IDENTITY_FULL_NAME_INVALID))
        }
        if (placeBirth == false) {
            builder.append("\n" + number++ + ". " + context?.getString(R.string.KYC_IDENTITY_BIRTH_PLACE_INVALID))
        }
        if (dateOfBirth == false) {
            builder.append("\n" + number + ". " + context?.getString(R.string.KYC_IDENTITY_DATE_OF_BIRTH_INVALID))
        }
        return builder.toString()
    }
}
