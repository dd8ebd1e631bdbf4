/*
 * Declares the video screen's view contract, which adds nothing to BaseView.
 */
package sen.com.learn.pages.learnVideo

import id.co.brasaren.base.android.base.BaseView

interface LearnVideoView : BaseView
