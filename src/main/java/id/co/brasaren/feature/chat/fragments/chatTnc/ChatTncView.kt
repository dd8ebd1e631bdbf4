/*
 * Single callback through which the presenter hands the terms HTML to the screen.
 */
package id.co.brasaren.feature.chat.fragments.chatTnc

import id.co.brasaren.base.android.base.BaseView

interface ChatTncView : BaseView {
  fun showChatTermAndCondition(tnc: String)
}
