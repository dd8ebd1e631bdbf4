/*
 * Checks that after a follow request succeeds, the fragment's list shows the account as followed.
 * Data is loaded first, then successUpdateFollow is given the updated user for position 0.
 */
package sen.com.learn.fragments.learnSearchAccount

import android.app.Application
import id.co.brasaren.base.layout.adapters.community.AdaCommunityFollower
import id.co.brasaren.core.chat.repository.model.ComUser
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FLearnSearchAccountTest {

    /**
     * Builds the same user on every call except for the isFollowing flag.
     */
    private fun user(isFollowing: Boolean) =
        ComUser(null, 0, 0, "2024-01-01", 7, isFollowing, false, null, "budi", "Budi", null, null)

    @Test
    fun aSucceededFollowShowsTheAccountAsFollowed() {
        val fragment = FLearnSearchAccount()
        fragment.successLoadData(arrayListOf(user(isFollowing = false)))

        fragment.successUpdateFollow(user(isFollowing = true), 0)

        // The adapter is reached through its private getter by reflection, since the test has no
        // other handle on it.
        val adapter = FLearnSearchAccount::class.java.getDeclaredMethod("getAdapter")
            .apply { isAccessible = true }.invoke(fragment) as AdaCommunityFollower
        assertTrue(adapter.getItem(0)!!.isFollowing)
    }
}
