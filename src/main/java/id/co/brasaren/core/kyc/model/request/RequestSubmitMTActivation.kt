/*
 * Gson request body bundling spouse details, household counts, device information and three
 * boolean flags, each sent under its snake_case JSON key.
 */
package id.co.brasaren.core.kyc.model.request

import com.google.gson.annotations.SerializedName

/**
 * No parameter is nullable or has a default, so every value, all three flags included, must be
 * given at construction.
 */
data class RequestSubmitMTActivation(
    @SerializedName("spouse_id_number") val spouseIdNumber: String,
    @SerializedName("spouse_name") val spouseName: String,
    @SerializedName("spouse_dob") val spouseDOB: String,
    @SerializedName("marital_status") val maritalStatus: Int,
    @SerializedName("total_dependents") val totalDependents: Int,
    @SerializedName(value = "os") val os: String,
    @SerializedName("model") val model: String,
    @SerializedName("unique_id") val uniqueId: String,
    @SerializedName("network_provider") val networkProvider: String,
    @SerializedName("margin_activation") val marginActivation: Boolean,
    @SerializedName("is_split_asset") val isSplitAsset: Boolean,
    @SerializedName("is_valid_ktp_spouse") val isValidKtpSpouse: Boolean

)
