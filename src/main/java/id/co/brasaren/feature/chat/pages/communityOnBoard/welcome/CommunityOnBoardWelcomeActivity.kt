/*
 * Welcome screen for community onboarding: it hands the STATE intent extra to the presenter, and
 * its action button asks the presenter to route to the next onboarding screen. initView must
 * attach the view and set the state before the button can be clicked, because the presenter reads
 * its stage only on click. Back presses are swallowed, so the screen is left through the action
 * button.
 */
package id.co.brasaren.feature.chat.pages.communityOnBoard.welcome

import android.widget.Button
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.core.chat.repository.model.communityOnBoard.OnBoardStage
import id.co.brasaren.feature.chat.R
import id.co.brasaren.feature.chat.di.ChatActivity
import id.co.brasaren.feature.chat.di.ChatComponent
import javax.inject.Inject

class CommunityOnBoardWelcomeActivity :
    ChatActivity(),
    CommunityOnBoardWelcomeView {

    @Inject
    lateinit var presenter: CommunityOnBoardWelcomePresenter

    override fun injectComponent(component: ChatComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.activity_community_on_board_welcome

    override fun showLeftIcon(): Boolean = false

    override fun showToolbar(): Boolean = true

    override fun toolbarColor(): Int = R.color.toolbar_color_light

    override fun tintColor(): Int = R.color.text

    override fun initView() {
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        // A missing or unknown STATE extra falls back to NOT_ON_BOARDED in the presenter.
        presenter.setState(intent.getStringExtra("STATE"))

        val btnAction = findViewById<Button>(R.id.btnAction)
        btnAction.onClick {
            presenter.onActionClick()
        }

        presenter.onReady()
    }

    /**
     * Each stage opens the screen for the step after it; for example, PROFILE opens
     * community_on_board_connect. Any other stage opens nothing.
     */
    override fun toRelatedPage(state: OnBoardStage) {
        when (state) {
            OnBoardStage.NOT_ON_BOARDED -> {
                openActivity("community_on_board_profile")
            }
            OnBoardStage.PROFILE -> {
                openActivity("community_on_board_connect")
            }
            OnBoardStage.CONTACT_SYNCED -> {
                openActivity("community_on_board_contact")
            }
            else -> { }
        }
        // Runs for every stage, so this screen closes even when no screen was opened.
        finish()
    }

    /**
     * No super call is made, so the system back action never closes this screen.
     */
    override fun onBackPressed() {
        /*
        * Do nothing on this page
        * */
    }
}
