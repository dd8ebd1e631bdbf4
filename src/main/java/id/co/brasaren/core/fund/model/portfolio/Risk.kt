/*
 * Holds target shares for equity, bonds and money market, plus returns; withId sets id and returns
 * this, so it can be chained.
 */
package id.co.brasaren.core.fund.model.portfolio

import com.google.gson.annotations.SerializedName

class Risk {
    var id=0
    @SerializedName("equity_target") var equityTarget=0.0
    @SerializedName("bonds_target") var bondsTarget=0.0
    @SerializedName("money_market_target") var moneyMarketTarget=0.0
    @SerializedName("returns") var returns=0.0

    fun withId(i:Int): Risk {
        id=i
        return this
    }
}
