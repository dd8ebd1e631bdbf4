/*
 * Holds the callbacks the profile presenter drives: a progress, failure and success method each
 * for loading the user, uploading a picture and changing the username, plus showErrors, which
 * takes string resource ids from validation and may be empty.
 */
package id.co.brasaren.feature.chat.pages.communityOnBoard.profile

import id.co.brasaren.base.android.base.BaseView

import java.io.File
import java.util.ArrayList

interface CommunityOnBoardProfileView : BaseView {
    fun showUploadingProfilePicture()
    fun failedUploadProfilePicture(e: Throwable, userPhoto: String?)
    fun successUploadProfilePicture(image: File)
    fun showLoadingUser()
    fun failedLoadUser(throwable: Throwable)
    fun successLoadUser(photoUrl: String?, username: String?, canChangeUsername: Boolean)
    fun showChangingUsername()
    fun failedChangeUsername(throwable: Throwable)
    fun successChangeUsername()
    fun showErrors(errors: ArrayList<Int>)
}
