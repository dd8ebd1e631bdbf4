/*
 * Plain mutable holder with no logic of its own: each field starts as an empty string, zero or,
 * for the logo, null, so callers assign only what they have.
 */
package id.co.brasaren.core.odt.repository.model.viewparam

class CoreODTConfirmViewParam {
    var mStockCode: String = ""
    var mStockName: String = ""
    var mLot: Double = 0.0
    var mAmount: Double = 0.0
    var mTPPercentage: Double = 0.0
    var mTPPrice: Double = 0.0
    var mSLPercentage: Double = 0.0
    var mSLPrice: Double = 0.0
    var mFee: Double = 0.0
    var mTotal: Double = 0.0
    var mPeriod: String = ""
    var mCompanyLogo: String? = null
    var closeTime: String = ""
    var mODTCash: Double = 0.0
    var mODTLoan: Double = 0.0
}
