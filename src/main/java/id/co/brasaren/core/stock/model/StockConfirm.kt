/*
 * Mutable holder for order confirmation values: stock identity, period, lot, amount, fee, total,
 * two percentage and price pairs, and flags. mQuick and mUserNotPremium remain null until set.
 */
package id.co.brasaren.core.stock.model

class StockConfirm {
    var mStockCode: String = ""
    var mCompanyLogo: String? = null
    var mStockName: String = ""
    var mPeriod: String = ""
    var mLot: Double = 0.0
    var mAmount: Double = 0.0
    var mFee: Double = 0.0
    var mTotal: Double = 0.0
    var mTPPercentage: Double = 0.0
    var mTPPrice: Double = 0.0
    var mSLPercentage: Double = 0.0
    var mSLPrice: Double = 0.0
    var mBonus: Boolean = false
    var mQuick: Boolean? = null
    var mUserNotPremium: Boolean? = null
}
