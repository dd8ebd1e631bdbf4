/*
 * Runs the community onboarding profile step. On ready it fetches the current user, stores the
 * name both as the confirmed username and as the edit draft, and reports the photo, the name and
 * whether the name can be changed. Edits only replace the draft. On submit the draft is validated,
 * then either the profile completion is sent alone or a rename is sent before it. A picked image
 * is uploaded as base64 on its own request, and on failure the photo value from the last load is
 * handed back.
 */
package id.co.brasaren.feature.chat.pages.communityOnBoard.profile

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData

import id.co.brasaren.base.android.encodeBase64
import id.co.brasaren.base.android.isAlphaNumeric
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.chat.manager.ChatManager
import id.co.brasaren.core.user.manager.UserManager
import id.co.brasaren.core.user.model.UserPhoto
import id.co.brasaren.feature.chat.R

import java.io.File
import java.util.ArrayList

import javax.inject.Inject

class CommunityOnBoardProfilePresenter @Inject constructor(
    private val manager: ChatManager,
    private val userManager: UserManager
) : BasePresenter<CommunityOnBoardProfileView>() {
    /**
     * username holds the last name confirmed by the server and newUsername the draft compared
     * against it on submit.
     */
    private var username: String? = null
    private var userPhoto: String? = null
    private var newUsername: String? = null
    private var connectCompleted: Boolean = false

    companion object {
        private const val MAX_USERNAME_LENGTH = 15
    }

    override fun onReady() {
        loadData()
    }

    private fun loadData() {
        v.showLoadingUser()
        subscribe {
            manager.getMyUser()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    this@CommunityOnBoardProfilePresenter.username = it.username
                    newUsername = it.username
                    userPhoto = it.userPhoto
                    v.successLoadUser(it.userPhoto, it.username, it.canChangeUsername())
                }, {
                    v.failedLoadUser(it)
                })
        }
    }

    private fun uploadImage(file: File?) {
        // A null file does nothing and shows no progress.
        file?.let {
            v.showUploadingProfilePicture()
            subscribe {
                userManager.updateProfilePicture(
                    UserPhoto(file.encodeBase64())
                ).mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({
                        v.successUploadProfilePicture(file)
                    }, {
                        v.failedUploadProfilePicture(it, userPhoto)
                    })
            }
        }
    }

    fun onImagePicked(fileData: FileData) {
        uploadImage(fileData.file)
    }

    fun onUsernameUpdated(name: String) {
        newUsername = name
    }

    /**
     * Collects every failing rule instead of stopping at the first, and always passes the list on,
     * so an empty list clears earlier errors. A null name gives only the empty code, because apply
     * is skipped.
     */
    private fun validateNewUsername(neu: String?): Boolean {
        val errorCodes = ArrayList<Int>()
        when {
            neu.isNullOrEmpty() -> {
                errorCodes.add(R.string.USER_CHANGE_USERNAME_ERROR_EMPTY)
            }
        }
        neu?.apply {
            when {
                length > MAX_USERNAME_LENGTH -> {
                    errorCodes.add(R.string.USER_CHANGE_USERNAME_ERROR_MAX)
                }
            }
            if (!isAlphaNumeric(includeWhiteSpace = false)) {
                // Among names that fail the alphanumeric check, one containing a space gets the
                // space code and any other gets the generic invalid code.
                if (contains(" ")) {
                    errorCodes.add(R.string.USER_CHANGE_USERNAME_ERROR_CONTAINS_SPACE)
                } else {
                    errorCodes.add(R.string.USER_CHANGE_USERNAME_ERROR_INVALID)
                }
            }
        }

        v.showErrors(errorCodes)
        return errorCodes.isEmpty()
    }

    fun onSubmit() {
        if (validateNewUsername(newUsername)) {
            // An unchanged name skips the rename call and sends only the onboarding completion.
            if (newUsername == username) {
                updateOnBoardState()
            } else {
                changeUsername()
            }
        }
    }

    private fun changeUsername() {
        v.showChangingUsername()
        subscribe {
            // The !! holds because validation rejects a null draft. Through andThen the completion
            // runs only after the rename succeeds, and a failure in either one reaches
            // failedChangeUsername.
            userManager.changeUsername(newUsername!!).andThen(
                manager.completeUpdateProfile()
            )
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    // Once the stored name is updated, resubmitting the same draft takes the
                    // completion-only path.
                    username = newUsername
                    v.successChangeUsername()
                }, {
                    v.failedChangeUsername(it)
                })
        }
    }

    /**
     * Uses the same progress and result callbacks as a rename, so both submit paths look alike to
     * the view.
     */
    private fun updateOnBoardState() {
        v.showChangingUsername()
        subscribe {
            manager.completeUpdateProfile()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    v.successChangeUsername()
                }, {
                    v.failedChangeUsername(it)
                })
        }
    }
}
