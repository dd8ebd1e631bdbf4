/*
 * Summarises a user's investments for Gson: two KYC flags, a total investment and one row per type
 * from the results key.
 */
package id.co.brasaren.core.fund.model.guru

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ResponseUserInvest {
  @SerializedName("kyc_verified")
  var kycVerified: Boolean = false
  @SerializedName("kyc_verifying")
  var kycVerifying: Boolean = false
  @SerializedName("total_investment")
  var totalInvestment: Double = 0.0
  /**
   * This list starts empty, and Gson replaces it when the JSON has a results key.
   */
  @SerializedName("results")
  var investSummaries: ArrayList<UserInvestItem> = arrayListOf()
}
