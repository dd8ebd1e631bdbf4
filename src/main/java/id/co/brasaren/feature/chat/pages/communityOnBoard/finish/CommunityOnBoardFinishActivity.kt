/*
 * Final onboarding step that saves completion through its presenter and then closes. A full-screen
 * loader covers the save, and the screen finishes either way, with RESULT_OK only on success.
 */
package id.co.brasaren.feature.chat.pages.communityOnBoard.finish

import android.widget.Button
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.feature.chat.R
import id.co.brasaren.feature.chat.di.ChatActivity
import id.co.brasaren.feature.chat.di.ChatComponent
import javax.inject.Inject

class CommunityOnBoardFinishActivity : ChatActivity(), CommunityOnBoardFinishView {
    @Inject
    lateinit var presenter: CommunityOnBoardFinishPresenter

    override fun injectComponent(component: ChatComponent) = component.inject(this)

    override fun contentView() = R.layout.activity_community_on_board_finish

    override fun toolbarColor(): Int = R.color.toolbar_color_light

    override fun tintColor(): Int = R.color.text

    override fun initView() {
        // The view is attached before the click listener exists, so onFinishClicked always has a
        // view to call back.
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        onClick(findViewById<Button>(R.id.btnAction)) { presenter.onFinishClicked() }
    }

    override fun showSavingFlag() {
        showFullLoading()
    }

    override fun successSaveFlag() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * No result is set here, so the caller receives the default canceled result, and the error
     * itself is not shown.
     */
    override fun failedSaveFlag(error: Throwable) {
        hideFullLoading()
        finish()
    }

    override fun showLeftIcon(): Boolean = false

    override fun showToolbar(): Boolean = true

    /**
     * Back presses are swallowed, so this screen closes only after a save attempt.
     */
    override fun onBackPressed() {}
}
