/*
 * Top-up guide whose title is Gson-serialized; steps starts as an empty mutable list.
 */
package id.co.brasaren.core.stock.model.deposito

import com.google.gson.annotations.SerializedName

class TopUpGuide(title: String) {

    @SerializedName("title")
    var title:String = title

    var steps: ArrayList<String> = ArrayList()
}
