/*
 * Shows the user's notification settings as a sectioned list of switches, with the presenter
 * loading the data and driving the screen through the view callbacks. On Android 13 and later it
 * first asks for the notification permission; a denial only shows a toast and the list still
 * loads. Loading, empty, error and update states are all set by presenter callbacks.
 */
package sen.com.user.pages.notificationSettings

import android.Manifest
import android.os.Build
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.base.menuList.MenuSection
import id.co.brasaren.base.android.utils.PermissionUtils
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.layout.adapters.menu.MenuSectionAdapter
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import sen.com.user.R
import sen.com.user.di.UserActivity
import sen.com.user.di.UserComponent

class NotificationSettingsActivity : UserActivity(), NotificationSettingsView {
    @Inject
    lateinit var presenter: NotificationSettingsPresenter

    /**
     * Row clicks are ignored here because each switch's toggle is handled by the onSwitchChanged
     * callback that the presenter attaches to its item.
     */
    private val menuAdapter2 by lazy { MenuSectionAdapter() { _ -> } }

    /**
     * Kept as a field initializer so it is registered before the activity starts, which the
     * activity result API requires.
     */
    private val notificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                Toast.makeText(this, R.string.NOTIFICATION_SETTING_NOT_ALLOWED, Toast.LENGTH_LONG).show()
            }
        }

    override fun injectComponent(component: UserComponent) {
        component.inject(this)
    }

    override fun tintColor(): Int  = R.color.v3_text_primary
    override fun toolbarColor(): Int = R.color.v3_background_primary
    override fun contentView(): Int = R.layout.notification_setting_activity

    override fun initView() {
        setTitle(R.string.TAB_PROFILE_MENU_NOTIFICATION_SETTINGS)
        // The presenter must get the lifecycle and view before onReady, and the list needs its
        // adapter before then, because onReady starts the load that fills it.
        requestNotificationPermission()

        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        ViewUtils.setupRecyclerView(findViewById<RecyclerView>(R.id.rvList), menuAdapter2)
        presenter.onReady()
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions never
        // ask.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !PermissionUtils.hasPermission(this, Manifest.permission.POST_NOTIFICATIONS)) {
            notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun showToolbar(): Boolean = true

    override fun showLoadSettings() {
        visible(findViewById<RecyclerView>(R.id.rvList))
        ViewUtils.gone(findViewById<LinearLayout>(R.id.vEmptyState))
        showFullLoading()
    }

    override fun successLoadSettings(list: List<MenuSection>) {
        hideFullLoading()
        // Clearing first means that a retry after a failed load does not add the sections twice.
        menuAdapter2.clear()
        menuAdapter2.addItems(list)
    }

    override fun failedLoadSettings(message: String) {
        hideFullLoading()
        // Retry calls onReady, which reruns the whole load and shows the loading state again.
        alert(message, "Coba Lagi") { presenter.onReady() }
    }

    override fun showUpdatingSetting() {
        showFullLoading()
    }

    override fun successUpdateSetting() {
        hideFullLoading()
    }

    override fun failedUpdateSetting(message: String) {
        hideFullLoading()
        // Redraws the rows after the presenter has set the failed item's switch back to its
        // earlier state.
        menuAdapter2.notifyDataSetChanged()
        alert(message)
    }

    override fun showEmptyData(show: Boolean) {
        // The empty state and the list are always shown one at a time.
        ViewUtils.visibleOrGone(show, findViewById<LinearLayout>(R.id.vEmptyState))
        ViewUtils.visibleOrGone(!show, findViewById<RecyclerView>(R.id.rvList))
    }
}
