/*
 * Creates a nullable bottom sheet from three cash amounts (available, raw available and total
 * pending positive settlement) and a cashLog string.
 */
package id.co.brasaren.base.layout.platform.fragments

import id.co.brasaren.base.android.base.BaseFragmentBottomSheet

interface PendingSettlementInfoBoS {
    fun createFragment(
        cashAvailable: Double,
        cashAvailableRaw: Double,
        totalPendingPositiveSettlement: Double,
        cashLog: String
    ) : BaseFragmentBottomSheet?
}
