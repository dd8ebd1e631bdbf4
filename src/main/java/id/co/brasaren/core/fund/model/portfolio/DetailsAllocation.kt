/*
 * Describes one fund within an allocation: Gson reads the annotated fields from snake_case keys,
 * and every other field, such as withdrawAmount or validAmount, under its own name. clone copies
 * all nineteen fields from another instance into this one and returns this, so new
 * DetailsAllocation().clone(source) gives a separate object whose later edits leave source
 * untouched.
 */
package id.co.brasaren.core.fund.model.portfolio

import com.google.gson.annotations.SerializedName

class DetailsAllocation {
    var resColor: Int=0
    var typeName=""
    var percentage=0.0
    var name=""
    var units=0.0
    @SerializedName("total_fund_amount")
    var totalFundAmount=0.0
    @SerializedName("latest_price")
    var latestPrice=0.0
    /**
     * Unlike the other numbers, these three are nullable; minimumAmount starts at 0.0, while
     * minimalBalance and isMain start as null.
     */
    @SerializedName("minimum_amount")
    var minimumAmount:Double?=0.0
    @SerializedName("minimal_balance")
    var minimalBalance:Double?=null
    @SerializedName("is_main")
    var isMain:Boolean?=null

    var amount=0.0
    var allocated=0.0
    var distributed=0.0
    var withdrawAll=false
    var withdrawAmount=0.0
    var withdrawUnit=0.0
    var afterWithdraw=0.0
    var validAmount = true



    var id=0




    /**
     * Every copied value is a number, boolean or string, so afterward this object shares no
     * mutable state with parent.
     */
    fun clone(parent: DetailsAllocation):DetailsAllocation{
        id=parent.id
        resColor=parent.resColor
        typeName=parent.typeName
        percentage=parent.percentage
        name=parent.name
        units=parent.units
        totalFundAmount=parent.totalFundAmount
        latestPrice=parent.latestPrice
        minimumAmount=parent.minimumAmount
        minimalBalance=parent.minimalBalance
        isMain=parent.isMain
        amount=parent.amount
        allocated=parent.allocated
        distributed=parent.distributed
        withdrawAll=parent.withdrawAll
        withdrawAmount=parent.withdrawAmount
        withdrawUnit=parent.withdrawUnit
        afterWithdraw=parent.afterWithdraw
        validAmount=parent.validAmount
        return this
    }

    /**
     * Quotes only typeName and name; every other value appears unquoted.
     */
    override fun toString(): String {
        return "DetailsAllocation(id=$id, resColor=$resColor, typeName='$typeName', percentage=$percentage, name='$name', units=$units, totalFundAmount=$totalFundAmount, latestPrice=$latestPrice, minimumAmount=$minimumAmount, minimalBalance=$minimalBalance, isMain=$isMain, amount=$amount, allocated=$allocated, distributed=$distributed, withdrawAll=$withdrawAll, withdrawAmount=$withdrawAmount, withdrawUnit=$withdrawUnit, afterWithdraw=$afterWithdraw, validAmount=$validAmount)"
    }


}
