/*
 * Marker view for the group members screen, adding nothing to BaseView.
 */
package id.co.brasaren.feature.chat.pages.chatGroupMembers

import id.co.brasaren.base.android.base.BaseView

interface ChatGroupMembersView : BaseView
