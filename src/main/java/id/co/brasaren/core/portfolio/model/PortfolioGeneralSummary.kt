package id.co.brasaren.core.portfolio.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * The no-arg constructor keeps the 0.0 defaults for absent fields. An explicit JSON null still
 * overwrites them, so readers must handle null.
 */
class PortfolioGeneralSummary : Serializable {
    /**
     * Null when the response carries no order fields.
     */
    @SerializedName("order_fields")
    var orderFields: ArrayList<String>? = null

    /**
     * Informasi total Investasi
     */
    @SerializedName("total_investasi")
    var investmentTotal: Double? = 0.0

    /**
     * Informasi nilai return
     */
    @SerializedName("total_return")
    var returnTotal: Double? = 0.0

    /**
     * Informasi nilai return dalam satuan %
     */
    @SerializedName("total_return_pct")
    var returnTotalPercentage: Double? = 0.0

    /**
     * Informasi nilai retur dari stock dalam satuan %
     */
    @SerializedName("stock_return_pct")
    var stockReturnPct: Double? = 0.0

    /**
     * Informasi return reksadana dalan satuan %
     */
    @SerializedName("mf_return_pct")
    var mfReturnPct: Double? = 0.0
    /**
     * Informasi return bond dalam satuan %
     */
    @SerializedName("bond_return_pct")
    var bondReturnPct: Double? = 0.0

}
