/*
 * Turns the raw STATE string into an OnBoardStage once, then reports that stage to the view on
 * each action click.
 */
package id.co.brasaren.feature.chat.pages.communityOnBoard.welcome

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.storage.models.UtilsPreference
import id.co.brasaren.core.chat.repository.model.communityOnBoard.OnBoardStage
import javax.inject.Inject

class CommunityOnBoardWelcomePresenter @Inject constructor(
    private val utilsPreference: UtilsPreference
) : BasePresenter<CommunityOnBoardWelcomeView>() {

    /**
     * Assigned only in setState; calling onActionClick before setState throws.
     */
    private lateinit var state: OnBoardStage

    fun setState(userState: String?) {
        // Null or empty text gives NOT_ON_BOARDED, and an unknown name makes valueOf throw
        // IllegalArgumentException, which also gives NOT_ON_BOARDED.
        state = try {
            val enumState =
                if (userState.isNullOrEmpty()) OnBoardStage.NOT_ON_BOARDED else OnBoardStage.valueOf(
                    userState
                )
            // CONTACT_SYNCED steps back to PROFILE while the stored KEY_CONTACT_RECEIVED value is
            // empty, so the view opens the connect page rather than the contact page.
            if (enumState == OnBoardStage.CONTACT_SYNCED &&
                utilsPreference.getData("KEY_CONTACT_RECEIVED").isEmpty()
            ) {
                OnBoardStage.PROFILE
            } else {
                enumState
            }
        } catch (e: IllegalArgumentException) {
            OnBoardStage.NOT_ON_BOARDED
        }
    }

    fun onActionClick() {
        v.toRelatedPage(state)
    }
}
