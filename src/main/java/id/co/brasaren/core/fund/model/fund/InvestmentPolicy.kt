/*
 * Wraps the policies_object JSON array as a list of Policy entries, empty by default.
 */
package id.co.brasaren.core.fund.model.fund

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class InvestmentPolicy {
    @SerializedName("policies_object")
    var policy: ArrayList<Policy> = arrayListOf()
}
