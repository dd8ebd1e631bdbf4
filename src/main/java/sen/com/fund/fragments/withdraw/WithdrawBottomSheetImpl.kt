/*
 * Provides the WithdrawBottomSheet implementation by building FWithdrawBottomSheet with
 * newInstance, passing all five arguments straight through.
 */
package sen.com.fund.fragments.withdraw

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.co.brasaren.base.layout.platform.fragments.WithdrawBottomSheet
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The injector shares one instance, and it holds no state.
 */
@Singleton
class WithdrawBottomSheetImpl @Inject constructor() : WithdrawBottomSheet {

    override fun createFragment(mode: Int, type: String, fundId: Int, minAmount: Double, availableAmount: Double): BottomSheetDialogFragment =
        FWithdrawBottomSheet.newInstance(
            mode,
            type,
            fundId,
            minAmount,
            availableAmount
        )

}
