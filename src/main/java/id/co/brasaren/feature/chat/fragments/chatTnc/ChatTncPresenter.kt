/*
 * Gives the view the terms text from the saved config when ready, and stores the user's acceptance
 * through the storage manager.
 */
package id.co.brasaren.feature.chat.fragments.chatTnc

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.core.config.manager.ConfigManager
import javax.inject.Inject

class ChatTncPresenter @Inject constructor(
  private val configManager: ConfigManager,
  private val utilsManager: UtilsManager,
) : BasePresenter<ChatTncView>() {

  override fun onReady() {
    getConfig()
  }

  private fun getConfig() {
    val config = configManager.getSavedConfig()
    // Reads the locally saved config synchronously, without a network request.
    v.showChatTermAndCondition(config.getChatTermAndCondition())
  }

  fun saveChatTncShownState() {
    subscribe {
      // Both callbacks are empty, so the result and any error are ignored.
      utilsManager.saveChatAgreementPrivateData()
        .mapDefaultThreading()
        .subscribe({}, {})
    }
  }
}
