/*
 * Wraps a list of PolicyModel entries, which is empty for a default instance.
 */
package id.co.brasaren.base.layout.platform.model

class InvestmentPolicyModel (
        val policy : ArrayList<PolicyModel> = arrayListOf()
)
