/*
 * View contract that PLearn calls back once it is ready.
 */
package brasaren.co.id.fragments.learn

import id.co.brasaren.base.android.base.BaseView

interface VLearn: BaseView {
    fun setupFragment()
}
