/*
 * Builds deposit guides from fixed resource ids. Each private builder returns a fresh DepositGuide
 * for one provider, listing one DepositGuideItem per payment method with the string-array resource
 * id of its steps. listOfCoin and listOfDigitalPay gather builders into two lists, and
 * provideDepositGuideCoin, the only public entry, joins them with banks first. No state is kept,
 * so every call constructs new objects.
 */
package sen.com.payment.utils

import sen.com.payment.R

object DepositGuidesUtils {
    /**
     * BCA has the fullest guide: four items in the order mobile, internet, ATM, branch, and the
     * list keeps that order.
     */
    private fun getBCAGuide(): DepositGuide {
        return DepositGuide(
            DepositGuideType.BANK_BCA,
            arrayListOf(
                DepositGuideItem(
                    method = DepositGuideMethod.MOBILE_BANKING,
                    steps = R.array.DEPOSIT_COIN_VA_WITH_BANK_BCA_MOBILE_BANKING
                ),
                DepositGuideItem(
                    method = DepositGuideMethod.INTERNET_BANKING,
                    steps = R.array.DEPOSIT_COIN_VA_WITH_BANK_BCA_INTERNET_BANKING
                ),
                DepositGuideItem(
                    method = DepositGuideMethod.ATM,
                    steps = R.array.DEPOSIT_COIN_VA_WITH_BANK_BCA_ATM
                ),
                DepositGuideItem(
                    method = DepositGuideMethod.BRANCH_OFFICE,
                    steps = R.array.DEPOSIT_COIN_VA_WITH_BANK_BCA_BRANCH_OFFICE
                ),
            )
        )
    }

    private fun getBNIGuide(): DepositGuide {
        return DepositGuide(
            DepositGuideType.BANK_BNI,
            arrayListOf(
                DepositGuideItem(
                    method = DepositGuideMethod.MOBILE_BANKING,
                    steps = R.array.DEPOSIT_COIN_VA_WITH_BANK_BNI_MOBILE_BANKING
                ),
                DepositGuideItem(
                    method = DepositGuideMethod.INTERNET_BANKING,
                    steps = R.array.DEPOSIT_COIN_VA_WITH_BANK_BNI_INTERNET_BANKING
                ),
                DepositGuideItem(
                    method = DepositGuideMethod.ATM,
                    steps = R.array.DEPOSIT_COIN_VA_WITH_BANK_BNI_ATM
                ),
            )
        )
    }

    /**
     * A single mobile-banking item; isShowFreeTransferMethod is set true here, while popular keeps
     * its false default.
     */
    private fun getNeoCommerceGuide(): DepositGuide {
        return DepositGuide(
            DepositGuideType.BANK_NEO_COMMERCE,
            arrayListOf(
                DepositGuideItem(
                    method = DepositGuideMethod.MOBILE_BANKING,
                    steps = R.array.DEPOSIT_COIN_VA_WITH_BANK_NEO_MOBILE_BANKING
                ),
            ),
            isShowFreeTransferMethod = true
        )
    }

    private fun getBankJagoGuide(): DepositGuide {
        return DepositGuide(
            DepositGuideType.BANK_NEO_COMMERCE,
            arrayListOf(
                DepositGuideItem(
                    method = DepositGuideMethod.MOBILE_BANKING,
                    steps = R.array.DEPOSIT_COIN_VA_WITH_BANK_JAGO_MOBILE_BANKING
                ),
            ),
            isShowFreeTransferMethod = false
        )
    }

    /**
     * Same shape as the Neo Commerce guide: mobile banking only, with the free-transfer flag on.
     */
    private fun getSeaBankGuide(): DepositGuide {
        return DepositGuide(
            DepositGuideType.BANK_SEABANK,
            arrayListOf(
                DepositGuideItem(
                    method = DepositGuideMethod.MOBILE_BANKING,
                    steps = R.array.DEPOSIT_COIN_VA_WITH_BANK_SEABANK_MOBILE_BANKING
                )
            ),
            isShowFreeTransferMethod = true
        )
    }

    /**
     * Covers banks without their own guide: mobile, ATM and branch items, with no internet-banking
     * item, and both flags left false.
     */
    private fun getOtherBankGuide(): DepositGuide {
        return DepositGuide(
            DepositGuideType.BANK_OTHERS,
            arrayListOf(
                DepositGuideItem(
                    method = DepositGuideMethod.MOBILE_BANKING,
                    steps = R.array.DEPOSIT_COIN_VA_WITH_BANK_LAINNYA_MOBILE_BANKING
                ),
                DepositGuideItem(
                    method = DepositGuideMethod.ATM,
                    steps = R.array.DEPOSIT_COIN_VA_WITH_BANK_LAINNYA_ATM
                ),
                DepositGuideItem(
                    method = DepositGuideMethod.BRANCH_OFFICE,
                    steps = R.array.DEPOSIT_COIN_VA_WITH_BANK_LAINNYA_BRANCH_OFFICE
                ),
            )
        )
    }

    /**
     * Digital-pay items name no method, so method stays null and there is no DepositGuideMethod
     * icon or title for them; the single item holds the whole step list. The free-transfer flag is
     * on.
     */
    private fun getDanaGuide(): DepositGuide {
        return DepositGuide(
            DepositGuideType.DANA,
            arrayListOf(
                DepositGuideItem(
                    steps = R.array.DEPOSIT_COIN_VA_WITH_DANA
                )
            ),
            isShowFreeTransferMethod = true
        )
    }

    /**
     * Same shape as Dana, but the free-transfer flag stays false.
     */
    private fun getOvoGuide(): DepositGuide {
        return DepositGuide(
            DepositGuideType.OVO,
            arrayListOf(
                DepositGuideItem(
                    steps = R.array.DEPOSIT_COIN_VA_WITH_OVO
                )
            )
        )
    }

    private fun getGopayGuide(): DepositGuide {
        return DepositGuide(
            DepositGuideType.GOPAY,
            arrayListOf(
                DepositGuideItem(
                    steps = R.array.DEPOSIT_COIN_VA_WITH_GOPAY
                )
            )
        )
    }

    /**
     * The order here, Dana, OVO, GoPay, is the order these guides take at the end of the combined
     * list.
     */
    private fun listOfDigitalPay(): ArrayList<DepositGuide> {
        return arrayListOf(
            getDanaGuide(),
            getOvoGuide(),
            getGopayGuide()
        )
    }

    /**
     * Bank guides in the order they lead the combined list: BCA, Neo Commerce, SeaBank, Others.
     */
    private fun listOfCoin(): ArrayList<DepositGuide> {
        return arrayListOf(
            getBCAGuide(),
            getNeoCommerceGuide(),
            getSeaBankGuide(),
            getOtherBankGuide(),
        )
    }

    /**
     * Returns seven guides: the four from listOfCoin, then the three digital ones appended by
     * addAll. For example, index 0 is BCA, index 4 is Dana and index 6 is GoPay. A new list is
     * built on each call, so changing the result leaves later calls unaffected.
     */
    fun provideDepositGuideCoin(): ArrayList<DepositGuide> {
        val list = listOfCoin()
        list.addAll(listOfDigitalPay())
        return list
    }
}
