/*
 * View model whose ready step tells its view to place the stake fragment.
 */
package brasaren.co.id.fragments.stake

import id.co.brasaren.base.android.base.BaseViewModel

class VMStake : BaseViewModel<VStake>() {

    override fun onReady() {
        super.onReady()

        v.setupStakeFragment()
    }
}
