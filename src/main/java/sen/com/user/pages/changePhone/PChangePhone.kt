/*
 * Presenter that loads the current phone and submits a new one through UserManager, reporting each
 * step to VChangePhone. The phone field holds the latest edited text, and onChangePhoneClicked
 * validates it before any request. Each Rx call is wrapped in subscribe and uses
 * mapDefaultThreading.
 */
package sen.com.user.pages.changePhone

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.isValidPhone
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.user.manager.UserManager
import javax.inject.Inject

class PChangePhone @Inject constructor(
    private val userManager: UserManager
) : BasePresenter<VChangePhone>() {

    /**
     * Starts empty, so a click before any typing fails validation and shows the error.
     */
    private var phone: String = ""

    override fun onReady() {
        loadUser()
    }

    private fun loadUser() {
        v.showLoadingUser()

        subscribe {
            userManager.getUserInfo()
                .mapDefaultThreading()
                .subscribe(
                    {
                        // A null phone is shown as an empty field.
                        v.successLoadUser(it.userInfo.phone ?: "")
                    },
                    {
                        v.failedLoadUser(it.localizedMessage ?: "")
                    }
                )
        }
    }

    /**
     * Both checks must pass, and an empty string always fails the second one.
     */
    private fun isPhoneValid(phone: String) = phone.isValidPhone() && phone.isNotEmpty()

    fun onPhoneChange(phone: String) {
        v.showErrorPhone(isPhoneValid(phone))
        this.phone = phone
    }

    fun onChangePhoneClicked() {
        if (!isPhoneValid(phone)) {
            v.showErrorPhone(false)
            return
        }
        v.showLoadingChangeUserPhone()

        subscribe {
            userManager.changePhoneNumber(phone)
                .mapDefaultThreading()
                .subscribe(
                    { v.successChangeUserPhone(phone) },
                    { v.failedChangeUserPhone(it.localizedMessage ?: "") }
                )
        }
    }

}
