/*
 * Holds spouse and household data for a validation request, with JSON keys set by Gson
 * annotations. toRequestSubmitMTSlik copies these fields into a RequestSubmitMTActivation and adds
 * device details, a unique id, the network provider and the spouse KTP validity flag.
 */
package id.co.brasaren.core.kyc.model.request

import android.os.Build
import com.google.gson.annotations.SerializedName
import id.co.brasaren.base.core.utils.GenerateUniqueIdUtils

data class RequestValidateMTData(
    @SerializedName("spouse_id_number")
    val spouseIdNumber: String,
    @SerializedName("spouse_name")
    val spouseName: String,
    @SerializedName("spouse_dob")
    val spouseDOB: String,
    @SerializedName("marital_status")
    val maritalStatus: Int,
    @SerializedName("total_dependents")
    val totalDependents: Int,
    @SerializedName("is_split_asset")
    val isSplitAsset: Boolean,
) {
    /**
     * The os value keeps only the text before the first dot of the release string, so "13.1"
     * becomes "13", and a release with no dot stays whole. marginActivation is always sent as
     * true.
     */
    fun toRequestSubmitMTSlik(isValidKtp: Boolean, networkProvider: String) =
        RequestSubmitMTActivation(
            spouseIdNumber = spouseIdNumber,
            spouseName = spouseName,
            spouseDOB = spouseDOB,
            maritalStatus = maritalStatus,
            totalDependents = totalDependents,
            os = Build.VERSION.RELEASE.substringBefore("."),
            model = Build.MODEL,
            uniqueId = GenerateUniqueIdUtils.getUniqueId(),
            marginActivation = true,
            isSplitAsset = isSplitAsset,
            networkProvider = networkProvider,
            isValidKtpSpouse = isValidKtp
        )
}
