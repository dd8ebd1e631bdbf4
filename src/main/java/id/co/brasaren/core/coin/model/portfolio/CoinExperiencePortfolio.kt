/*
 * Holds a Gson-parsed portfolio: a wallet section, a stake section and top-level display strings,
 * each bound to the JSON key in its annotation.
 */
package id.co.brasaren.core.coin.model.portfolio

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so absent keys stay null.
 */
data class CoinExperiencePortfolio(
    @SerializedName("portfolio_wallet")
    var portfolioWallet: PortfolioWallet? = null,

    @SerializedName("portfolio_stake")
    var portfolioStake: PortfolioStake? = null,

    @SerializedName("total_label")
    var totalLabel: String? = null,

    @SerializedName("currency_symbol")
    var currencySymbol: String? = null,

    @SerializedName("invested_label")
    var investedLabel: String? = null,

    @SerializedName("return_amount_label")
    var returnAmountLabel: String? = null,

    @SerializedName("return_percentage_label")
    var returnPercentageLabel: String? = null
)
