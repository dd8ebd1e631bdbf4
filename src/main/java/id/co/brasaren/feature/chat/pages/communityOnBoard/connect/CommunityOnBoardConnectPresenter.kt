/*
 * Reads the device contacts, sends their phone values to ChatManager.syncContact, and reports the
 * outcome to the attached view. An error from either the read or the sync skips the success branch
 * and reaches failedSyncContact.
 */
package id.co.brasaren.feature.chat.pages.communityOnBoard.connect

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.storage.manager.ContactManager
import id.co.brasaren.base.storage.models.UtilsPreference
import id.co.brasaren.core.chat.manager.ChatManager
import javax.inject.Inject

class CommunityOnBoardConnectPresenter @Inject constructor(
    private val manager: ChatManager,
    private val contactManager: ContactManager,
    private val utilsPreference: UtilsPreference
) : BasePresenter<CommunityOnBoardConnectView>() {

    private var contactSynced = false

    fun getContact() {
        // The loading state appears before the contact read begins.
        v.showSyncingContact()

        subscribe {
            contactManager.getContacts()
                .mapDefaultThreading()
                .flatMapCompletable {
                    contactSynced = true

                    // Each contact is a pair whose second element is the phone value sent to the
                    // sync.
                    val phones = it.map { contact ->
                        contact.second
                    }

                    manager.syncContact(phones)
                        .mapDefaultThreading()
                        .mapNetworkErrors()
                }.subscribe({
                    // This flag is written only after the sync completes; a failure leaves it as
                    // it was.
                    utilsPreference.saveData(
                        "KEY_CONTACT_RECEIVED",
                        "YES"
                    )
                    v.successSyncContact()
                }, { e ->
                    v.failedSyncContact(e)
                })
        }
    }

    fun onSkipClicked() {
        v.toFinishPage()
    }
}
