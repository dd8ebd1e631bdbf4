/*
 * Maps the numeric JSON keys "1" to "5" onto five Risk entries, from riskConservative at 1 up to
 * riskAggresive at 5.
 */
package id.co.brasaren.core.fund.model.portfolio

import com.google.gson.annotations.SerializedName

class RiskProfile {

    @SerializedName("5") var riskAggresive: Risk?=null
    @SerializedName("1") var riskConservative: Risk?=null
    @SerializedName("4") var riskModAggresive: Risk?=null
    @SerializedName("2") var riskModConservative: Risk?=null
    @SerializedName("3") var riskModerat: Risk?=null
}
