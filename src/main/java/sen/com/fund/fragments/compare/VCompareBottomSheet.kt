/*
 * Marker interface with no members; the compare fragment implements it for its presenter.
 */
package sen.com.fund.fragments.compare

interface VCompareBottomSheet
