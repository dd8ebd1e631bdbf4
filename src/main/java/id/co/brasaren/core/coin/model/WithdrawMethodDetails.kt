/*
 * Turns a withdrawal method code into display texts and an amount range. The constructor's when
 * block fills name, time, fee, limit text and min/max for LLG, RTGS, ONLINE and OB. Any other code
 * leaves the texts null and keeps the open 0 to Double.MAX_VALUE range.
 */
package id.co.brasaren.core.coin.model

class WithdrawMethodDetails(type : String) {
    private val ONE_TO_THREE_HRS = "1-3 Jam"
    var type : String
    var name: String? = null
    var estimatedTime: String? = null
    var estimatedFee: String? = null
    var limit: String? = null
    /**
     * These defaults give an unbounded range, so an unmatched type sets no amount limit.
     */
    var max: Double = Double.MAX_VALUE
    var min: Double = 0.0

    init {
        this.type = type
        when(type){
            "LLG"-> {
                name = "LLG"
                estimatedTime = ONE_TO_THREE_HRS
                estimatedFee = "Rp 3.000/transaksi"
                limit = ""
                max = Double.MAX_VALUE
                min = 0.0
            }
            "RTGS"->{
                name = "RTGS"
                estimatedTime = ONE_TO_THREE_HRS
                estimatedFee = "Rp 25.000/transaksi"
                limit = "Min. 100 jt"
                max = Double.MAX_VALUE
                // RTGS has a floor of 100,000,000 and no ceiling. OB below is the reverse: a cap
                // of 100,000,000 and no floor, matching its limit text.
                min = 100_000_000.0
            }
            "ONLINE"->{
                name = "Online Transfer"
                estimatedTime = ONE_TO_THREE_HRS
                estimatedFee = "Rp 7.500/transaksi"
                limit = ""
                max = Double.MAX_VALUE
                min = 0.0
            }
            "OB"->{
                name = "Permata Bank"
                estimatedTime = "1 Hari"
                estimatedFee = "Gratis"
                limit = "Max. 100 jt"
                max = 100_000_000.0
                min = 0.0
            }
        }

    }
}
