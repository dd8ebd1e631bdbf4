/*
 * Gson-mapped record pairing an id, an active flag, two names and an ordering value with a
 * ThemeFund list and SimulationData. The funds and magic properties are read from the "fundbundle"
 * and "magic_number" keys.
 */
package id.co.brasaren.core.fund.model.fund

import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.fund.model.SimulationData
import id.co.brasaren.core.fund.model.ThemeFund

data class HighlightFundSimulation(
    @SerializedName("id")
    var id: Int,
    @SerializedName("is_active")
    var isActive: Boolean,
    @SerializedName("name_en")
    var nameEn: String,
    @SerializedName("name_id")
    var nameId: String,
    @SerializedName("ordering_field")
    var orderingField: Int,
    @SerializedName("fundbundle")
    var funds: List<ThemeFund>,
    @SerializedName("magic_number")
    var magic: SimulationData
)
