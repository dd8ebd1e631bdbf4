/*
 * Holds one investment row: a count, a total and returns, plus display fields such as an image
 * int, a title and action text.
 */
package id.co.brasaren.core.fund.model.guru

class UserInvestItem {
  var type: String = ""
  var count: Int = 0
  var total: Double = 0.0
  var returns: Double = 0.0
  var id: Int? = null
  var resImage: Int = 0
  var title: String = ""
  var description: String = ""
  var actionText: String = ""
}
