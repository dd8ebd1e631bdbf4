/*
 * Declares one analytics hook for fund detail clicks, where only categoryName may be left out.
 */
package id.co.brasaren.core.fund.manager

interface AnalyticsFundManager {
    fun recordClickMFDetail(
        fundId: String,
        fundName: String,
        fundManager: String,
        fundType: String,
        categoryName: String? = null,
        entryPoint: String
    )
}
