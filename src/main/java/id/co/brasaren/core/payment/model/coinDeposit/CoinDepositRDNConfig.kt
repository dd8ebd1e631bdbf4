/*
 * Bundles RDN coin deposit settings: bank account details, available cash, time window, fee,
 * amount limits and transfer type, all nullable.
 */
package id.co.brasaren.core.payment.model.coinDeposit

import java.io.Serializable

data class CoinDepositRDNConfig(
    val bankNameRDN: String? = null,
    val bankCustomerAccRDN: String? = null,
    val bankCustomerNameRDN: String? = null,
    val cashAvailable: Double? = 0.0,
    var coinRdnOpenTime: String? = null,
    var coinRdnCloseTime: String? = null,
    var coinRdnDepositFee: Double? = null,
    var coinRdnDepositMin: Double? = null,
    var coinRdnDepositMax: Double? = null,
    var isOperatingHour: Boolean? = false,
    var transferType: String? = null
) : Serializable
