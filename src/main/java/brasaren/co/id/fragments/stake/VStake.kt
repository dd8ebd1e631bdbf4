/*
 * View contract with one callback for setting up the stake fragment.
 */
package brasaren.co.id.fragments.stake

import id.co.brasaren.base.android.base.BaseView

interface VStake : BaseView {

    fun setupStakeFragment()

}
