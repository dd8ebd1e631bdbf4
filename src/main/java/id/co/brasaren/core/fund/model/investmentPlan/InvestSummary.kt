/*
 * Holds one summary row per investment type: a count, a total, returns and an optional id.
 */
package id.co.brasaren.core.fund.model.investmentPlan

class InvestSummary {
  var type: String = ""
  var count: Int = 0
  var total: Double = 0.0
  var returns: Double = 0.0
  var id: Int? = null
}
