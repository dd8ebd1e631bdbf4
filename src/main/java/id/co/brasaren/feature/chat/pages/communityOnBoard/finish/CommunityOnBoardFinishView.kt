/*
 * Callbacks the finish presenter uses to report saving onboarding completion.
 */
package id.co.brasaren.feature.chat.pages.communityOnBoard.finish

import id.co.brasaren.base.android.base.BaseView

interface CommunityOnBoardFinishView : BaseView {
    fun showSavingFlag()
    fun successSaveFlag()
    fun failedSaveFlag(error: Throwable)
}
