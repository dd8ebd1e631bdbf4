/*
 * Shows a chat group's details for a channel URL and lets the user join it. The presenter does the
 * loading and joining and reports back through the ChatGroupPopupView callbacks, which cover
 * loading states, email and KYC popups, and join results. initView copies the launch arguments
 * into the presenter and calls onReady. The loaded group then either opens the group chat directly
 * or appears in a bottom sheet whose join button hands the group back to the presenter. Each
 * showFullLoading call is matched by hideFullLoading in the paired success and failure callbacks.
 */
package id.co.brasaren.feature.chat.fragments.chatGroupPopup

import android.os.Bundle
import android.widget.Button
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.navigation.extensions.navigateToSubmitKYC
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.core.chat.repository.model.ChatGroup
import id.co.brasaren.feature.chat.R
import id.co.brasaren.feature.chat.di.ChatComponent
import id.co.brasaren.feature.chat.di.ChatFragment
import id.co.brasaren.feature.chat.pages.chatGroup.model.ChatGroupPayload
import javax.inject.Inject

class ChatGroupPopupFragment : ChatFragment(), ChatGroupPopupView {

    companion object {
        /**
         * Bundle keys written by newInstance and read back in initView.
         */
        const val GROUP_CHANNEL_URL = "GROUP_CHANNEL_URL"
        const val SKIP_JOINED = "SKIP_JOINED"
        const val SOURCE = "SOURCE"

        /**
         * This overload never writes SKIP_JOINED, so Bundle.getBoolean in initView returns false
         * and the bottom sheet is shown even for joined groups.
         */
        fun newInstance(urlGroup: String?, source: String? = null): ChatGroupPopupFragment {
            val fragment = ChatGroupPopupFragment()
            val bundle = Bundle()
            bundle.putString(GROUP_CHANNEL_URL, urlGroup)
            bundle.putString(SOURCE, source)
            fragment.arguments = bundle
            return fragment
        }
        /**
         * Passing skipJoined = true lets a group the user already joined skip the sheet and open
         * the chat at once.
         */
        fun newInstance(urlGroup: String?, skipJoined: Boolean = false, source: String? = null): ChatGroupPopupFragment {
            val fragment = ChatGroupPopupFragment()
            val bundle = Bundle()
            bundle.putString(GROUP_CHANNEL_URL, urlGroup)
            bundle.putBoolean(SKIP_JOINED, skipJoined)
            bundle.putString(SOURCE, source)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var presenter: ChatGroupPopupPresenter

    override fun injectComponent(component: ChatComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.fragment_chat_group_popup
    }

    override fun initView() {
        // The lifecycle and view are attached before onReady, so the presenter has a view to call
        // back into when loading starts.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.urlString = arguments?.getString(GROUP_CHANNEL_URL).orEmpty()
        // Both a null arguments bundle and a missing key resolve to false here.
        presenter.skipJoined = arguments?.getBoolean(SKIP_JOINED) ?: false
        presenter.source = arguments?.getString(SOURCE)
        // Runs after the three fields are set, so the presenter starts with the URL, skip flag and
        // source already in place. The retry buttons below call it again to restart the load.
        presenter.onReady()
    }

    override fun showLoadingGetDetailGroup() {
        showFullLoading()
    }

    override fun onSuccessLoadDetailGroup(groupData: ChatGroup?) {
        hideFullLoading()

        // A null group only hides the loading, and nothing else is shown.
        groupData?.let {
            // isJoined is nullable, so null counts as not joined. Example: skipJoined true and
            // isJoined null shows the sheet.
            if (presenter.skipJoined && it.isJoined == true) {
                toChatGroup(it)
            } else {
                showBottomPopup(it)
            }
        }
    }

    override fun showPopupEmailNotVerified() {
        BrasarenPopUp(requireContext(), R.layout.popup_brasaren_vertical_button_order)
            .withTitle(R.string.CHAT_POPUP_GROUP_VERIFY_EMAIL_TITLE)
            .withDescription(R.string.CHAT_POPUP_GROUP_VERIFY_EMAIL_DESCRIPTION)
            .withPositiveButton(R.string.UNDERSTAND)
            .show()
    }

    override fun onFailedLoadDetailGroup(
        error: Throwable
    ) {
        hideFullLoading()
        // Retry reruns onReady, repeating the whole load rather than only the failed request.
        requireContext().alert(
            requireContext().getString(R.string.ERROR_COMMON),
            requireContext().getString(R.string.BACK),
            requireContext().getString(R.string.TRY_AGAIN)
        ) { presenter.onReady() }
    }

    private fun showBottomPopup(group: ChatGroup) {
        BrasarenBottomSheet(requireContext())
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_16)
            .withCustomView(R.layout.popup_chat_group) { v, dialog ->
                v.findTextView(R.id.tvGroupName)?.text = group.name
                // A null or empty cover URL loads the default image directly. Otherwise the
                // default image also serves as the placeholder and error image.
                v.findImageView(R.id.ivGroupCover)?.let { ivGroupCover ->
                    if (group.coverUrl.isNullOrEmpty()) ivGroupCover.loadCircle(R.drawable.img_user_default)
                    else ivGroupCover.loadCircle(
                        group.coverUrl,
                        R.drawable.img_user_default,
                        R.drawable.img_user_default
                    )
                }
                v.findTextView(R.id.tvGroupDescription)?.text = group.data
                v.findTextView(R.id.tvGroupMemberCount)?.text = group.memberCount.toString() + " anggota"
                v.findImageView(R.id.ivClose)?.onClick { dialog?.dismiss() }

                v.findViewById<Button>(R.id.btnJoin)?.let { btnJoin ->
                    // only a full group blocks someone who is not a member yet
                    btnJoin.isEnabled = group.isFull == false || group.memberStatus != "NOT_MEMBER"
                    // JOINED is checked first, so a full group the user has joined still gets the
                    // joined label. Example: memberStatus "JOINED" and isFull true gives
                    // CHAT_BOTTOM_SHEET_GROUP_DETAIL_JOINED.
                    btnJoin.text = getString(
                        if (group.memberStatus == "JOINED")
                            R.string.CHAT_BOTTOM_SHEET_GROUP_DETAIL_JOINED
                        else if (group.isFull == true) R.string.CHAT_BOTTOM_SHEET_GROUP_DETAIL_FULL
                        else R.string.CHAT_BOTTOM_SHEET_GROUP_DETAIL_NOT_JOIN
                    )
                    btnJoin.onClick {
                        // The sheet closes before the presenter acts, so any popup or loading it
                        // shows appears without the sheet on top.
                        dialog?.dismiss()
                        presenter.onGroupJoinClicked(group)
                    }
                }
            }
            .isCancelable(true)
            .show()
    }


    /**
     * The positive button leads to KYC submission tagged "chat group". The negative button has no
     * action of its own.
     */
    override fun showPopupKYC() {
        BrasarenPopUp(requireContext(), R.layout.popup_brasaren_vertical_button_order)
            .withTitle(R.string.CHAT_POPUP_GROUP_KYC_TITLE)
            .withDescription(R.string.CHAT_POPUP_GROUP_KYC_DESC)
            .withPositiveButton(
                R.string.CHAT_POPUP_GROUP_KYC_POSITIVE_BUTTON
            ) { navigateToSubmitKYC("chat group") }
            .withNegativeButton(R.string.CHAT_POPUP_GROUP_KYC_NEGATIVE_BUTTON)
            .show()
    }

    /**
     * Only an acknowledgement button is offered here, with no way to resubmit while verification
     * is pending.
     */
    override fun showPopupKYCVerifying() {
        BrasarenPopUp(requireContext(), R.layout.popup_brasaren_vertical_button_order)
            .withTitle(R.string.CHAT_POPUP_GROUP_KYC_VERIFYING_TITLE)
            .withDescription(R.string.CHAT_POPUP_GROUP_KYC_VERIFYING_DESC)
            .withPositiveButton(R.string.CHAT_POPUP_GROUP_KYC_VERIFYING_POSITIVE_BUTTON)
            .show()
    }

    override fun showPopupKYCRejected() {
        BrasarenPopUp(requireContext(), R.layout.popup_brasaren_vertical_button_order)
            .withTitle(R.string.CHAT_POPUP_GROUP_KYC_FAILED_TITLE)
            .withDescription(R.string.CHAT_POPUP_GROUP_KYC_FAILED_DESC)
            .withPositiveButton(
                R.string.CHAT_POPUP_GROUP_KYC_POSITIVE_BUTTON_NEW
            ) { navigateToSubmitKYC("chat group") }
            .withNegativeButton(R.string.CHAT_POPUP_GROUP_KYC_NEGATIVE_BUTTON)
            .show()
    }

    override fun showLoadingUser() {
        showFullLoading()
    }

    override fun successLoadUser() {
        hideFullLoading()
    }

    override fun failedLoadUser(error: Throwable) {
        hideFullLoading()
        // The retry passed to handleDefaultError restarts the load through onReady.
        handleDefaultError(error) {
            presenter.onReady()
        }
    }

    override fun showLoadingJoinGroup() {
        showFullLoading()
    }

    override fun successJoinGroup(group: ChatGroup) {
        hideFullLoading()
        // A successful join ends in the same navigation as the skipJoined shortcut in
        // onSuccessLoadDetailGroup.
        toChatGroup(group)
    }

    override fun failedJoinGroup(message: String?, group: ChatGroup) {
        hideFullLoading()
        // A null message falls back to the common error text. Try again resends the join for the
        // same group without showing the sheet again.
        alert(
            message ?: getString(R.string.ERROR_COMMON),
            getString(R.string.TRY_AGAIN)
        ) { presenter.onGroupJoinClicked(group) }
    }

    override fun toChatGroup(group: ChatGroup) {
        openActivity(
            "stream_chat_group",
            Bundle().apply {
                // The payload carries only the group's cid and a fixed source label. The source
                // passed to newInstance is not used here.
                putParcelable("CHAT_GROUP_PAYLOAD", ChatGroupPayload(group.cid, "chat homepage"))
            }
        )
    }
}
