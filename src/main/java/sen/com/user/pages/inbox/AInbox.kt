/*
 * Hosts the inbox screen, which shows the inbox activities fragment inside its frame and adds a
 * pair of toolbar actions. Setup attaches the injected presenter to this screen and its lifecycle
 * before onReady runs. Leaving the screen, by the back key or the left toolbar icon, first asks
 * the presenter to mark every notification read. The gear icon records an analytics event before
 * opening notification settings.
 */
package sen.com.user.pages.inbox

import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.startActivity
import javax.inject.Inject
import sen.com.user.di.UserActivity
import sen.com.user.di.UserComponent
import sen.com.user.fragments.inboxActivities.FInboxActivities

class AInbox : UserActivity(), VInbox {

    @Inject
    lateinit var presenter: PInbox

    override fun injectComponent(component: UserComponent) {
        component.inject(this)
    }

    override fun tintColor(): Int {
        return sen.com.user.R.color.v3_text_primary
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun contentView(): Int {
        return sen.com.user.R.layout.a_inbox
    }

    override fun toolbarColor(): Int {
        return sen.com.user.R.color.v3_background_primary
    }

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        setTitle(sen.com.user.R.string.INBOX_TITLE)
        setToolbarIcons()
        loadFragment(FInboxActivities(), sen.com.user.R.id.flInbox)
        presenter.onReady()
    }

    override fun onBackPressed() {
        // The read request is made before super.onBackPressed closes the screen.
        presenter.readAllNotification()
        super.onBackPressed()
    }

    private fun setToolbarIcons() {
        showRightIcon(sen.com.user.R.drawable.ic_gear_24_v3) {
            presenter.recordInboxNotificationSettingsClicked()
            startActivity("notification_settings")
        }
        onLeftIconClicked {
            presenter.readAllNotification()
            finish()
        }
    }
}
