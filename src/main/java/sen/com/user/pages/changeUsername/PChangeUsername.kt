/*
 * Presenter that keeps the username being edited and drives the view through loading, validating
 * and saving it. It seeds the field from the user info fetched through the manager, then
 * overwrites it on every edit. Validation runs only on submit, and the change request sends that
 * same stored value.
 */
package sen.com.user.pages.changeUsername

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.isAlphaNumeric
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.user.manager.UserManager
import javax.inject.Inject
import sen.com.user.R

class PChangeUsername @Inject constructor(
    private val manager: UserManager
) : BasePresenter<VChangeUsername>() {

    /**
     * Holds the loaded name until the first edit, then the latest text; this is what validation
     * checks and what gets sent.
     */
    private var username: String = ""
    companion object {
        private const val MAX_USERNAME_LENGTH = 15
    }

    override fun onReady() {
        loadData()
    }

    private fun loadData() {
        v.showLoadingData()
        subscribe {
            manager.getUserInfo(true)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    // The stored value is set before the view is told, so an immediate submit
                    // already has the loaded name.
                    username = it.userInfo.username.orEmpty()
                    v.successLoadData(it.userInfo.username.orEmpty())
                }, {
                    v.failedLoadData(it)
                })
        }
    }

    fun onUsernameUpdated(username: String) {
        this.username = username
        v.updateValidState(true)
    }

    private fun validateUserName(): Boolean {
        val errors = arrayListOf<Int>()
        if (username.isEmpty()) {
            errors.add(R.string.USER_CHANGE_USERNAME_ERROR_EMPTY)
        }
        // Up to 15 characters passes; for example, 16 characters adds the max-length error.
        if (username.length > MAX_USERNAME_LENGTH) {
            errors.add(R.string.USER_CHANGE_USERNAME_ERROR_MAX)
        }

        // Only one character-related error is added: a space picks the space message, and any
        // other failure picks the generic invalid one.
        if (!username.isAlphaNumeric(false)) {
            if (username.contains(" ")) {
                errors.add(R.string.USER_CHANGE_USERNAME_ERROR_CONTAINS_SPACE)
            } else
                errors.add(R.string.USER_CHANGE_USERNAME_ERROR_INVALID)
        }

        v.showErrors(errors)
        // A refused name disables the submit button until the next edit, which enables it again.
        v.updateValidState(errors.isEmpty())
        return errors.isEmpty()
    }

    fun onSubmitClick() {
        // When validation fails, the errors are already shown and no request starts.
        if (!validateUserName()) {
            return
        }
        v.showChangingUsername()
        subscribe {
            manager.changeUsername(username)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    // Reports the stored value rather than anything from the response.
                    v.successChangeUsername(username)
                }, {
                    v.failedChangeUsername(it)
                })
        }
    }
}
