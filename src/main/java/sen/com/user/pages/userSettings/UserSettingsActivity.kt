/*
 * Runs the user settings screen. It attaches itself as the view model's view and fills a list with
 * the loaded settings. It sends each switch toggle back to the view model. Results come back
 * through the UserSettingsView callbacks: these refresh the adapter, show a snackbar, or reset the
 * switch and show an alert. The adapter's switch callback is the shared state. It is set during
 * setup and cleared only while a failed toggle is being reset.
 */
package sen.com.user.pages.userSettings

import android.widget.Switch
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.snackbar
import id.co.brasaren.base.style.utils.ViewUtils
import sen.com.user.R
import sen.com.user.di.UserActivity
import sen.com.user.di.UserComponent
import sen.com.user.model.UserSettingItemModel

class UserSettingsActivity : UserActivity(), UserSettingsView {

    private val vm: UserSettingsViewModel by viewModels()
    private val adapter: UserSettingsAdapter by lazy { UserSettingsAdapter() }

    override fun injectComponent(component: UserComponent) {
        component.inject(vm)
    }

    override fun contentView(): Int = R.layout.user_settings_activity

    override fun toolbarColor(): Int = R.color.toolbar_color_light

    override fun toolbarElevation(): Int? = 0

    override fun tintColor(): Int = R.color.text

    override fun initView() {
        setTitle(R.string.USER_SETTINGS_PAGE_TITLE)

        // The view model is attached before onReady because onReady starts the data load, whose
        // results come back through this view's callbacks.
        vm.setLifecycle(this)
        vm.attachView(this)

        setupViews()
        vm.onReady()
    }

    private fun setupViews() {
        val recyclerView = findViewById<RecyclerView>(R.id.rvList)
        ViewUtils.setupRecyclerView(recyclerView, adapter, true)
        // After this, every switch the adapter binds reports its toggles to the view model.
        setSwitchListener()
    }

    override fun successLoadData(data: List<UserSettingItemModel>) {
        // Clearing first makes a reload replace the list rather than append to it.
        adapter.clear()
        adapter.addItems(data)
    }

    override fun failedLoadData(message: String) {
        adapter.clear()
        adapter.showError(message)
    }

    override fun successUpdateSetting(settingName: String, checked: Boolean) {
        val messageIdState = if (checked) {
            R.string.USER_SETTING_UPDATE_TO_ACTIVE_MESSAGE
        } else {
            R.string.USER_SETTING_UPDATE_TO_IN_ACTIVE_MESSAGE
        }
        // The setting name fills the chosen message's placeholder. For example, a switch turned on
        // for the setting "Email" gives the active-message text with "Email" inserted.
        val message = getString(messageIdState, settingName)
        snackbar(message)
    }

    override fun failedUpdateSetting(
        message: String,
        checked: Boolean,
        switch: Switch
    ) {
        // Detach the listener so restoring the previous state doesn't trigger another update
        adapter.onSwitchItemChanged = null
        // The view model has already negated checked, so this puts the switch back to its state
        // before the user's toggle.
        switch.isChecked = checked
        // Without re-registering, later toggles on any row would no longer reach the view model.
        setSwitchListener()
        alert(message)
    }

    private fun setSwitchListener() {
        adapter.onSwitchItemChanged = { item, checked, switch ->
            vm.updateSettingItem(item, checked, switch)
        }
    }

    /**
     * Left empty, so no progress is shown while an update runs.
     */
    override fun showUpdatingSetting() {
    }

    override fun showToolbar(): Boolean = true
}
