/*
 * Callbacks the presenter uses to drive the change-username screen through loading, validity and
 * errors, and through saving.
 */
package sen.com.user.pages.changeUsername

import id.co.brasaren.base.android.base.BaseView

interface VChangeUsername : BaseView {

    fun showLoadingData()
    fun successLoadData(username: String)
    fun failedLoadData(error: Throwable)

    fun updateValidState(valid: Boolean)
    /**
     * Each entry is a string resource id; an empty list clears the messages.
     */
    fun showErrors(errors: ArrayList<Int>)

    fun showChangingUsername()
    fun successChangeUsername(username: String)
    fun failedChangeUsername(error: Throwable)
}
