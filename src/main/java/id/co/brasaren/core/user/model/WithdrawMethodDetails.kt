/*
 * Builds display details and amount limits for a withdrawal method from its type code. The init
 * block picks the name, time, fee, limit text and a min/max range for each known code.
 */
package id.co.brasaren.core.user.model

class WithdrawMethodDetails(type: String) {
    var type: String = ""
    var max: Double = Double.MAX_VALUE
    private val ONE_TO_THREE_HRS = "1-3 Jam"

    var name: String? = null
    var estimatedTime: String? = null
    var estimatedFee: String? = null
    var limit: String? = null
    var min: Double = 0.0

    init {
        this.type = type
        max = Double.MAX_VALUE

        // An unknown type keeps the defaults: null name and texts, min 0.0 and max
        // Double.MAX_VALUE.
        when (type) {
            "RTGS" -> {
                this.name = "RTGS"
                this.estimatedTime = ONE_TO_THREE_HRS
                this.estimatedFee = "Rp 25.000/transaksi"
                this.limit = "Min. 100 jt"
                this.max = Double.MAX_VALUE
                // Amounts below 100,000,000 fall outside RTGS, and the limit text shows the same
                // bound.
                this.min = 100_000_000.0
            }
            "OB" -> {
                this.name = "Permata Bank"
                this.estimatedTime = "1 Hari"
                this.estimatedFee = "Gratis"
                this.limit = "Max. 100 jt"
                // OB caps amounts at 100,000,000 with no minimum, the reverse of RTGS.
                this.max = 100_000_000.0
                this.min = 0.0
            }
            "ONLINE" -> {
                this.name = "Online Transfer"
                this.estimatedTime = ONE_TO_THREE_HRS
                this.estimatedFee = "Rp 7.500/transaksi"
                this.limit = ""
                this.max = Double.MAX_VALUE
                this.min = 0.0
            }
            "LLG" -> {
                this.name = "LLG"
                this.estimatedTime = ONE_TO_THREE_HRS
                this.estimatedFee = "Rp 3.000/transaksi"
                this.limit = ""
                this.max = Double.MAX_VALUE
                this.min = 0.0
            }
        }
    }
}
