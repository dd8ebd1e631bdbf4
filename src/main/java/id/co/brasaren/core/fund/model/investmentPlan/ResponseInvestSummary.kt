/*
 * Holds an investment summary response with the same keys as ResponseUserInvest: KYC verified and
 * verifying flags, a total investment, and InvestSummary rows from the results key.
 */
package id.co.brasaren.core.fund.model.investmentPlan

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ResponseInvestSummary {
  @SerializedName("kyc_verified")
  var kycVerified: Boolean = false
  @SerializedName("kyc_verifying")
  var kycVerifying: Boolean = false
  @SerializedName("total_investment")
  var totalInvestment: Double = 0.0
  @SerializedName("results")
  var investSummaries: ArrayList<InvestSummary> = arrayListOf()
}
