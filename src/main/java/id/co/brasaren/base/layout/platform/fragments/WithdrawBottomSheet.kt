/*
 * Contract for a bottom sheet dialog built from two ids, a type, a minimum amount and an available
 * amount.
 */
package id.co.brasaren.base.layout.platform.fragments

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

interface WithdrawBottomSheet {


    fun createFragment(id: Int, type: String, fundId: Int, minAmount: Double, availableAmount : Double) : BottomSheetDialogFragment
}
