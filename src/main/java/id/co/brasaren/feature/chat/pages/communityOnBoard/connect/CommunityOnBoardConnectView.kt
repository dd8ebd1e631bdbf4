/*
 * Callbacks the presenter uses to show sync progress, its outcome, and the skip navigation.
 */
package id.co.brasaren.feature.chat.pages.communityOnBoard.connect

import id.co.brasaren.base.android.base.BaseView

interface CommunityOnBoardConnectView : BaseView {

    fun showSyncingContact()

    fun successSyncContact()

    fun failedSyncContact(error: Throwable)

    fun toFinishPage()
}
