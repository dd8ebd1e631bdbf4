/*
 * Holds a payment guide: a title and its ordered text steps.
 */
package id.co.brasaren.core.fund.model.investmentPlan

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PaymentGuide(@SerializedName("title")
                   var title: String) {
  /**
   * This field has no annotation, so Gson reads the steps key by the field name.
   */
  var steps: ArrayList<String> = arrayListOf()
}
