/*
 * View contract that PNews calls on onReady to load the news list.
 */
package brasaren.co.id.fragments.news

import id.co.brasaren.base.android.base.BaseView

interface VNews : BaseView {
    fun setupNewsFragment()
}
