/*
 * Handles the finish tap: the view enters its saving state, then the chat manager's
 * completeOnBoard call runs, and its outcome goes to successSaveFlag or to failedSaveFlag with the
 * error.
 */
package id.co.brasaren.feature.chat.pages.communityOnBoard.finish

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.chat.manager.ChatManager
import javax.inject.Inject

class CommunityOnBoardFinishPresenter @Inject constructor(
    private val manager: ChatManager
) : BasePresenter<CommunityOnBoardFinishView>() {
    fun onFinishClicked() {
        // Shown before subscribing, so the loader is up before either callback can run.
        v.showSavingFlag()
        subscribe {
            manager.completeOnBoard()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        v.successSaveFlag()
                    },
                    {
                        v.failedSaveFlag(it)
                    }
                )
        }
    }
}
