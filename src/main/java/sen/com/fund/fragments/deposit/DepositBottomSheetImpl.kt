/*
 * Supplies deposit bottom sheets for the DepositBottomSheet contract by handing every overload
 * straight to the matching FDepositBottomSheet.newInstance. It holds no state, so the single
 * injected instance can serve every caller.
 */
package sen.com.fund.fragments.deposit

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.co.brasaren.base.layout.platform.fragments.DepositBottomSheet
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DepositBottomSheetImpl @Inject constructor(
) : DepositBottomSheet {

    /**
     * Smallest variant: passes only fund, bundle, type and minimum amount, with no default amount
     * or returns.
     */
    override fun createFragment(
        fundId: Int,
        fundBundleId: Int,
        type: String,
        minAmount: Double
    ): BottomSheetDialogFragment {
        return FDepositBottomSheet.newInstance(fundId, fundBundleId, type, minAmount)
    }

    /**
     * Also passes the default amount and the returns value to the sheet.
     */
    override fun createFragment(
        fundId: Int,
        fundBundleId: Int,
        type: String,
        minAmount: Double,
        defaultAmount: Double,
        returns: Double
    ): BottomSheetDialogFragment {
        return FDepositBottomSheet.newInstance(
            fundId,
            fundBundleId,
            type,
            minAmount,
            defaultAmount,
            returns
        )
    }

    /**
     * Same as the previous variant but takes a list of bundle ids instead of a single bundle id.
     */
    override fun createFragment(
        fundId: Int,
        fundBundleIds: ArrayList<Int>,
        type: String,
        minAmount: Double,
        defaultAmount: Double,
        returns: Double
    ): BottomSheetDialogFragment {
        return FDepositBottomSheet.newInstance(
            fundId,
            fundBundleIds,
            type,
            minAmount,
            defaultAmount,
            returns
        )
    }
}
