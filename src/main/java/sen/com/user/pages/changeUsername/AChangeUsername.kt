/*
 * Screen for changing the user's username, which hands every decision to the injected presenter
 * and only draws what the presenter asks for. At start it loads the current name into the field.
 * Each edit is forwarded, and the submit button starts validation and the change request. After a
 * successful change it returns the new name to the caller and closes.
 */
package sen.com.user.pages.changeUsername

import android.app.Activity
import android.content.Intent
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.a_change_username.*
import sen.com.user.R
import sen.com.user.di.UserActivity
import sen.com.user.di.UserComponent

class AChangeUsername : UserActivity(), VChangeUsername {

    @Inject
    lateinit var presenter: PChangeUsername

    override fun injectComponent(component: UserComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.a_change_username
    }

    override fun initView() {
        setTitle(R.string.USER_CHANGE_USERNAME_TITLE)
        // The lifecycle and the view must both reach the presenter before onReady, because loading
        // calls back into this view at once.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        etUsername.watchText {
            // Stale validation messages are removed on every keystroke, so errors only ever
            // describe the last submitted text.
            etUsername.clearError()
            presenter.onUsernameUpdated(it)
        }
        btnSubmit.onClick {
            presenter.onSubmitClick()
        }
        presenter.onReady()
    }

    override fun showLoadingData() {
        showFullLoading()
    }

    override fun successLoadData(username: String) {
        hideFullLoading()
        etUsername.setText(username)
    }

    override fun failedLoadData(error: Throwable) {
        hideFullLoading()
        // The retry action repeats the whole load through onReady, showing the loading state
        // again.
        handleDefaultError(error) {
            presenter.onReady()
        }
    }

    override fun updateValidState(valid: Boolean) {
        ViewUtils.enableIf(valid, btnSubmit)
    }

    override fun showErrors(errors: ArrayList<Int>) {
        etUsername.setErrors(errors)
    }

    override fun showChangingUsername() {
        showFullLoading()
    }

    override fun successChangeUsername(username: String) {
        hideFullLoading()
        toast("Username telah diganti menjadi $username")
        val intent = Intent()
        // The new name travels back in the result under the key USERNAME, paired with RESULT_OK
        // below.
        intent.putExtra("USERNAME", username)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun failedChangeUsername(error: Throwable) {
        hideFullLoading()
        // Unlike a load failure, no retry is offered here, and the screen stays open so the user
        // can submit again.
        handleDefaultError(error)
    }

    override fun showToolbar(): Boolean {
        return true
    }

}
