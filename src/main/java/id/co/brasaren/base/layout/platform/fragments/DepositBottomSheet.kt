/*
 * Factory contract for deposit bottom sheets with three overloads, taking either one bundle id or
 * a list of bundle ids. In the latter two, defaultAmount and returns default to 0.0.
 */
package id.co.brasaren.base.layout.platform.fragments

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

interface DepositBottomSheet {
    fun createFragment(id: Int, fundBundleId : Int, type: String, minAmount: Double) : BottomSheetDialogFragment
    fun createFragment(fundId: Int, fundBundleId : Int, type: String, minAmount: Double, defaultAmount : Double = 0.0,returns : Double = 0.0) : BottomSheetDialogFragment
    fun createFragment(fundId: Int, fundBundleIds : ArrayList<Int>, type: String, minAmount: Double, defaultAmount : Double = 0.0,returns : Double = 0.0) : BottomSheetDialogFragment
}
