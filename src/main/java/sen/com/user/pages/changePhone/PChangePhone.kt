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
     * Holds the latest field text and starts empty. onChangePhoneClicked sends this value.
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
                        // A missing phone or error message reaches the view as an empty string.
                        v.successLoadUser(it.userInfo.phone ?: "")
                    },
                    {
                        v.failedLoadUser(it.localizedMessage ?: "")
                    }
                )
        }
    }

    fun onPhoneChange(phone: String) {
        // Empty input is reported as invalid whatever isValidPhone returns.
        v.showErrorPhone(phone.isValidPhone() && phone.isNotEmpty())
        this.phone = phone
    }

    fun onChangePhoneClicked() {
        val valid = phone.isValidPhone() && phone.isNotEmpty()
        if (!valid) {
            v.showErrorPhone(valid)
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
