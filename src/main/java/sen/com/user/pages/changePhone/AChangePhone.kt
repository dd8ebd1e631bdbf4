/*
 * Screen for editing the current user's phone number, acting as the view half of a presenter pair.
 * initView wires the phone field and button to PChangePhone and then asks it to load the user,
 * after which the presenter calls back into the methods below. The field, its layout and the
 * button are disabled while a request runs. A successful change sets an OK result that carries the
 * new number under NEW_PHONE.
 */
package sen.com.user.pages.changePhone

import android.app.Activity
import android.content.Intent
import android.widget.Button
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.alertOrFinish
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.extentions.watchText
import id.co.brasaren.base.android.utils.onClick
import javax.inject.Inject
import sen.com.user.R
import sen.com.user.di.UserActivity
import sen.com.user.di.UserComponent

class AChangePhone : UserActivity(), VChangePhone {

    @Inject
    lateinit var presenter: PChangePhone

    override fun injectComponent(component: UserComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.a_change_phone
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun initView() {
        setTitle(R.string.CHANGE_PHONE_TITLE)

        // Lifecycle and view must be set before onReady, because loading starts at once and calls
        // methods on the attached view.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)


        // Every edit goes to the presenter, which validates the text and stores it as the number
        // to submit.
        findViewById<TextInputEditText>(R.id.etPhone).watchText {
            presenter.onPhoneChange(it)
        }

        findViewById<Button>(R.id.btnChange).onClick {
            presenter.onChangePhoneClicked()
        }

        presenter.onReady()
    }

    override fun showLoadingUser() {
        disable(
            findViewById<TextInputLayout>(R.id.tilPhone),
            findViewById<TextInputEditText>(R.id.etPhone),
            findViewById<Button>(R.id.btnChange)
        )
        showFullLoading()
    }

    override fun successLoadUser(phone: String) {
        enable(
            findViewById<TextInputLayout>(R.id.tilPhone),
            findViewById<TextInputEditText>(R.id.etPhone),
            findViewById<Button>(R.id.btnChange)
        )
        hideFullLoading()
        findViewById<TextInputEditText>(R.id.etPhone).setText(phone)
    }

    override fun failedLoadUser(message: String) {
        hideFullLoading()
        disable(
            findViewById<TextInputLayout>(R.id.tilPhone),
            findViewById<TextInputEditText>(R.id.etPhone),
            findViewById<Button>(R.id.btnChange)
        )
        // The inputs stay disabled after a failed load, and choosing try again re-runs onReady,
        // which reloads the user.
        alertOrFinish(
            message,
            getString(R.string.TRY_AGAIN)
        ) {
            presenter.onReady()
        }
    }

    /**
     * A true value clears the error, and a false one shows the invalid-phone message, for example
     * after an empty entry.
     */
    override fun showErrorPhone(valid: Boolean) {
        findViewById<TextInputLayout>(R.id.tilPhone).error = if (valid) null else {
            getString(R.string.CHANGE_PHONE_ERROR_PHONE_INVALID)
        }
    }

    /**
     * Unlike loading the user, a change request disables the inputs without showing the
     * full-screen loader.
     */
    override fun showLoadingChangeUserPhone() {
        disable(
            findViewById<TextInputLayout>(R.id.tilPhone),
            findViewById<TextInputEditText>(R.id.etPhone),
            findViewById<Button>(R.id.btnChange)
        )
    }

    override fun successChangeUserPhone(phone: String) {
        enable(
            findViewById<TextInputLayout>(R.id.tilPhone),
            findViewById<TextInputEditText>(R.id.etPhone),
            findViewById<Button>(R.id.btnChange)
        )
        onMessage(R.string.CHANGE_PHONE_SUCCESS_MESSAGE)
        val intent = Intent()
        intent.putExtra("NEW_PHONE", phone)
        // The result is set but the activity is not finished here, so the caller gets NEW_PHONE
        // only once the user leaves.
        setResult(Activity.RESULT_OK, intent)
    }

    override fun failedChangeUserPhone(message: String) {
        enable(
            findViewById<TextInputLayout>(R.id.tilPhone),
            findViewById<TextInputEditText>(R.id.etPhone),
            findViewById<Button>(R.id.btnChange)
        )
        // The presenter's message is not used; a fixed failure string is shown, and the inputs are
        // already re-enabled for another try.
        alert(
            getString(R.string.CHANGE_PHONE_FAILED_MESSAGE)
        )
    }

}
