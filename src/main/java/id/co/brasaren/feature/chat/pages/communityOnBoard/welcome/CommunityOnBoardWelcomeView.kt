/*
 * The contract through which the welcome presenter asks the screen to navigate for a given
 * onboarding stage.
 */
package id.co.brasaren.feature.chat.pages.communityOnBoard.welcome

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.chat.repository.model.communityOnBoard.OnBoardStage

interface CommunityOnBoardWelcomeView : BaseView {
    fun toRelatedPage(state: OnBoardStage)
}
