/*
 * Runs ChatInvitationPresenter over a real ChatManager whose remote repo answers only
 * acceptInvitationChannel, with view calls recorded by Calls. Accepting an invite whose cid is
 * null must still show the accept loader and then report position 2 through successReject.
 */
package id.co.brasaren.feature.chat.pages.chatInvitation

import com.google.gson.JsonObject
import id.co.brasaren.core.chat.manager.ChatManager
import id.co.brasaren.core.chat.repository.model.ChatInvitePendingItem
import id.co.brasaren.core.chat.repository.remote.RemoteChatRepo
import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sen.com.Calls
import sen.com.settle
import sen.com.unused

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatInvitationPresenterTest {

    @Test
    fun anAcceptedInviteWithNoCidStillLeavesTheListAndTakesTheLoaderDown() {
        // Any other repo call throws through unused, so the test also shows that the accept path
        // reaches no other endpoint.
        val repo = object : RemoteChatRepo by unused() {
            override fun acceptInvitationChannel(groupUrl: String, userId: JsonObject) = Completable.complete()
        }
        val calls = Calls()
        val presenter = ChatInvitationPresenter(ChatManager.getInstance(repo, unused()))
        presenter.attachView(calls.of<ChatInvitationView>())

        presenter.onAccept(2, ChatInvitePendingItem(cid = null, channelUrl = "group-1"))

        // Waits for the second view call, which arrives once the Completable's result is delivered
        // through the main looper.
        settle { calls.log.size > 1 }
        assertEquals(listOf("loadingAccept()", "successReject(2)"), calls.log)
    }
}
