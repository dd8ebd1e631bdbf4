/*
 * Maps a withdrawal type code to its display text and numeric amount bounds. The constructor fills
 * the name, time, fee and limit strings together with min and max in one pass.
 */
package id.co.brasaren.core.stock.model.deposito

class WithdrawMethodDetails(type: String) {
    var type: String
    var name: String? = null
    var estimatedTime: String? = null
    var estimatedFee: String? = null
    var limit: String? = null
    var min = 0.0
    var max: Double
    private val ONE_TO_THREE_HRS = "1-3 Jam"
    init {
        this.type = type
        // Set before the `when` so that a type code matching no branch still has min 0.0 and an
        // unbounded max. In that case the text fields stay null.
        max = Double.MAX_VALUE
        when (type) {
            "ONLINE" -> {
                name = "Online Transfer"
                estimatedTime = ONE_TO_THREE_HRS
                estimatedFee = "Rp 7.500/transaksi"
                limit = ""
                min = 0.0
                max = Double.MAX_VALUE
            }
            "OB" -> {
                name = "Permata Bank"
                estimatedTime = "1 Hari"
                estimatedFee = "Gratis"
                limit = "Max. 100 jt"
                min = 0.0
                max = 100_000_000.toDouble()
            }
            "RTGS" -> {
                name = "RTGS"
                estimatedTime = ONE_TO_THREE_HRS
                estimatedFee = "Rp 25.000/transaksi"
                limit = "Min. 100 jt"
                // The limit text and min/max describe the same bound in two forms: RTGS accepts
                // 100,000,000 and above, while OB caps at that amount.
                min = 100_000_000.toDouble()
                max = Double.MAX_VALUE
            }
            "LLG" -> {
                name = "LLG"
                estimatedTime = ONE_TO_THREE_HRS
                estimatedFee = "Rp 3.000/transaksi"
                limit = ""
                min = 0.0
                max = Double.MAX_VALUE
            }
        }
    }
}
