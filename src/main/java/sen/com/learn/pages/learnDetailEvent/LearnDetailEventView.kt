/*
 * Declares the detail screen's view contract, which adds nothing to BaseView.
 */
package sen.com.learn.pages.learnDetailEvent

import id.co.brasaren.base.android.base.BaseView

interface LearnDetailEventView : BaseView
