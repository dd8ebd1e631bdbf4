/*
 * View callbacks that PChangePhone drives: a loading, success and failure trio for loading the
 * user, another for changing the phone, and validation feedback.
 */
package sen.com.user.pages.changePhone

import id.co.brasaren.base.android.base.BaseView

interface VChangePhone : BaseView {

    fun showLoadingUser()

    fun successLoadUser(phone: String)

    fun failedLoadUser(message: String)

    fun showErrorPhone(valid: Boolean)

    fun showLoadingChangeUserPhone()

    fun successChangeUserPhone(phone: String)

    fun failedChangeUserPhone(message: String)

}
