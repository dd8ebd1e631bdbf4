/*
 * Builds the fixed list of deposit instructions shown to users, one DepositGuide per bank or
 * e-wallet type. Each guide holds DepositGuideItem entries that pair an optional deposit method
 * with a string-array resource of steps. The private builders create fresh objects on every call;
 * listOfCoin and listOfDigitalPay group them, and provideDepositGuideCoin joins the two groups,
 * banks first and wallets after. Some guides also pass isCollapsable = true.
 */
package id.co.brasaren.base.layout.coin.utils

import id.co.brasaren.base.layout.coin.R
import id.co.brasaren.base.layout.coin.model.DepositGuide
import id.co.brasaren.base.layout.coin.model.DepositGuideItem
import id.co.brasaren.base.layout.coin.model.DepositGuideMethod
import id.co.brasaren.base.layout.coin.model.DepositGuideType

object DepositGuidesUtils {

    /**
     * getBCAGuide is the only builder with all four methods, and its items keep the order mobile
     * banking, internet banking, ATM, branch office.
     */
    private fun getBCAGuide(): DepositGuide {
        return DepositGuide(
            DepositGuideType.BANK_BCA,
            arrayListOf(
                DepositGuideItem(
                    DepositGuideMethod.MOBILE_BANKING,
                    R.array.DEPOSIT_COIN_VA_WITH_BANK_BCA_MOBILE_BANKING
                ),
                DepositGuideItem(
                    DepositGuideMethod.INTERNET_BANKING,
                    R.array.DEPOSIT_COIN_VA_WITH_BANK_BCA_INTERNET_BANKING
                ),
                DepositGuideItem(
                    DepositGuideMethod.ATM,
                    R.array.DEPOSIT_COIN_VA_WITH_BANK_BCA_ATM
                ),
                DepositGuideItem(
                    DepositGuideMethod.BRANCH_OFFICE,
                    R.array.DEPOSIT_COIN_VA_WITH_BANK_BCA_BRANCH_OFFICE
                )
            )
        )
    }

    private fun getBNIGuide(): DepositGuide {
        return DepositGuide(
            DepositGuideType.BANK_BNI,
            arrayListOf(
                DepositGuideItem(
                    DepositGuideMethod.MOBILE_BANKING,
                    R.array.DEPOSIT_COIN_VA_WITH_BANK_BNI_MOBILE_BANKING
                ),
                DepositGuideItem(
                    DepositGuideMethod.INTERNET_BANKING,
                    R.array.DEPOSIT_COIN_VA_WITH_BANK_BNI_INTERNET_BANKING
                ),
                DepositGuideItem(
                    DepositGuideMethod.ATM,
                    R.array.DEPOSIT_COIN_VA_WITH_BANK_BNI_ATM
                )
            )
        )
    }

    /**
     * This builder, getSeaBankGuide and getDanaGuide are the only ones passing isCollapsable =
     * true; every other guide takes DepositGuide's default for it.
     */
    private fun getNeoCommerceGuide(): DepositGuide {
        return DepositGuide(
            DepositGuideType.BANK_NEO_COMMERCE,
            arrayListOf(
                DepositGuideItem(
                    DepositGuideMethod.MOBILE_BANKING,
                    R.array.DEPOSIT_COIN_VA_WITH_BANK_NEO_MOBILE_BANKING
                )
            ),
            isCollapsable = true
        )
    }

    private fun getBankJagoGuide(): DepositGuide {
        return DepositGuide(
            DepositGuideType.BANK_NEO_COMMERCE,
            arrayListOf(
                DepositGuideItem(
                    DepositGuideMethod.MOBILE_BANKING,
                    R.array.DEPOSIT_COIN_VA_WITH_BANK_JAGO_MOBILE_BANKING
                )
            )
        )
    }

    private fun getSeaBankGuide(): DepositGuide {
        return DepositGuide(
            DepositGuideType.BANK_SEABANK,
            arrayListOf(
                DepositGuideItem(
                    DepositGuideMethod.MOBILE_BANKING,
                    R.array.DEPOSIT_COIN_VA_WITH_BANK_SEABANK_MOBILE_BANKING
                )
            ),
            isCollapsable = true
        )
    }

    /**
     * Catch-all BANK_OTHERS entry with mobile banking, ATM and branch office steps but no internet
     * banking item.
     */
    private fun getOtherBankGuide(): DepositGuide {
        return DepositGuide(
            DepositGuideType.BANK_OTHERS,
            arrayListOf(
                DepositGuideItem(
                    DepositGuideMethod.MOBILE_BANKING,
                    R.array.DEPOSIT_COIN_VA_WITH_BANK_LAINNYA_MOBILE_BANKING
                ),
                DepositGuideItem(
                    DepositGuideMethod.ATM,
                    R.array.DEPOSIT_COIN_VA_WITH_BANK_LAINNYA_ATM
                ),
                DepositGuideItem(
                    DepositGuideMethod.BRANCH_OFFICE,
                    R.array.DEPOSIT_COIN_VA_WITH_BANK_LAINNYA_BRANCH_OFFICE
                )
            )
        )
    }

    /**
     * Wallet items carry a null method and a single step-list resource, so code reading
     * DepositGuideItem has to accept a null method.
     */
    private fun getDanaGuide(): DepositGuide {
        return DepositGuide(
            DepositGuideType.DANA,
            arrayListOf(
                DepositGuideItem(
                    null,
                    R.array.DEPOSIT_COIN_VA_WITH_DANA
                )
            ),
            isCollapsable = true
        )
    }

    private fun getOvoGuide(): DepositGuide {
        return DepositGuide(
            DepositGuideType.OVO,
            arrayListOf(
                DepositGuideItem(
                    null,
                    R.array.DEPOSIT_COIN_VA_WITH_OVO
                )
            )
        )
    }

    private fun getGopayGuide(): DepositGuide {
        return DepositGuide(
            DepositGuideType.GOPAY,
            arrayListOf(
                DepositGuideItem(
                    null,
                    R.array.DEPOSIT_COIN_VA_WITH_GOPAY
                )
            )
        )
    }

    /**
     * Yields the wallet guides in the order getDanaGuide, getOvoGuide, getGopayGuide, and that
     * order carries into the final list.
     */
    private fun listOfDigitalPay() = arrayListOf(
        getDanaGuide(),
        getOvoGuide(),
        getGopayGuide()
    )

    /**
     * Yields four bank guides in this order: getBCAGuide, getNeoCommerceGuide, getSeaBankGuide,
     * getOtherBankGuide.
     */
    private fun listOfCoin() = arrayListOf(
        getBCAGuide(),
        getNeoCommerceGuide(),
        getSeaBankGuide(),
        getOtherBankGuide()
    )

    /**
     * Returns a new list of seven guides, the four banks at indices 0 to 3 and the three wallets
     * at 4 to 6; since each call builds new objects, a caller changing its list does not affect
     * later calls.
     */
    fun provideDepositGuideCoin(): ArrayList<DepositGuide> {
        return arrayListOf<DepositGuide>().also {
            it.addAll(listOfCoin())
            it.addAll(listOfDigitalPay())
        }
    }
}
