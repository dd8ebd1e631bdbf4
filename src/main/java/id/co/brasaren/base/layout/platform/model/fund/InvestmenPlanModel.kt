/*
 * Holds one investment plan's immutable display data, pairing preformatted text such as totalMoney
 * with numeric values such as total.
 */
package id.co.brasaren.base.layout.platform.model.fund

class InvestmenPlanModel(
    val id: Int,
    val resImage: Int,
    val title: String,
    val description: String = "",
    val actionText: String = "",
    val totalMoney: String,
    val total: Double = 0.0,
    val totalReturn: String,
    val returns: Double = 0.0,
    val totalReturnTextColor: Int,
    val count: Int = 0,
    val type: String
)
