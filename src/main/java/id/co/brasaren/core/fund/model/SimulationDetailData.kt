/*
 * Gson model of simulation amounts and settings. Each field has a non-null default, so a missing
 * key leaves 0, except experienceLevel, which stays 1, and factor, which stays 1.0.
 */
package id.co.brasaren.core.fund.model

import com.google.gson.annotations.SerializedName

class SimulationDetailData {
    @SerializedName("brasaren_amount")
    var brasarenAmount: Double = 0.0
    @SerializedName("other_amount")
    var otherAmount: Double = 0.0
    @SerializedName("simulation_amount")
    var simulationAmount: Double = 0.0
    @SerializedName("year_simulation")
    var yearSimulation: Int = 0
    @SerializedName("latest_price")
    var latestPrice: Double = 0.0
    @SerializedName("experience_level")
    var experienceLevel: Int = 1
    @SerializedName("factor")
    var factor: Double = 1.0
}
