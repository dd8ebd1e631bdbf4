/*
 * Lets the presenter ask the screen to build its search tabs.
 */
package sen.com.learn.fragments.learnSearch

import id.co.brasaren.base.android.base.BaseView

interface LearnSearchView : BaseView {
    fun setupTab(kycVerified: Boolean)
}
