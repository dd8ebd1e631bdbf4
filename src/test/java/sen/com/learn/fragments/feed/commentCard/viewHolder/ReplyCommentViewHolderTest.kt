/*
 * Tests how ReplyCommentViewHolder sets the visibility of its read-more view when one holder is
 * bound to several replies in turn, as a recycled list row would be. Each test inflates the
 * holder's layout into a 300-pixel-wide frame inside a real activity, so the reply text can be
 * laid out. It then binds a long reply and drains the main looper so that posted layout work runs.
 * Finally it binds a second reply and checks that nothing from the first binding carries over.
 */
package sen.com.learn.fragments.feed.commentCard.viewHolder

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import sen.com.learn.R
import sen.com.learn.fragments.feed.commentCard.model.ReplyCommentModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReplyCommentViewHolderTest {

    @Test
    fun aRecycledHolderBoundToABlockedReplyHidesTheReadMoreOfTheLongReplyBefore() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val v = LayoutInflater.from(activity).inflate(ReplyCommentViewHolder.layout, parent, false)
        // The fixed 300-pixel width spreads the thirty-times-repeated text over many lines, and
        // the wrap_content height lets the text decide the holder's height.
        parent.addView(v, FrameLayout.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT))
        val holder = ReplyCommentViewHolder(v)
        val readMore = v.findViewById<View>(R.id.tvReadMore)

        // Idling the main looper runs the work the bind posted, so the visibility is read only
        // after it has settled.
        holder.bind(ReplyCommentModel(1, "Balasan panjang sekali ".repeat(30), "budi", false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, readMore.visibility)

        // The blocked reply must hide read-more even though this same holder showed it for the
        // long reply just before.
        holder.bind(ReplyCommentModel(2, "Diblokir", "ani", true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, readMore.visibility)
    }

    @Test
    fun aRecycledHolderBoundToALongReplyAlreadyReadInFullShowsNoReadMore() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val v = LayoutInflater.from(activity).inflate(ReplyCommentViewHolder.layout, parent, false)
        parent.addView(v, FrameLayout.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT))
        val holder = ReplyCommentViewHolder(v)
        val readMore = v.findViewById<View>(R.id.tvReadMore)

        holder.bind(ReplyCommentModel(1, "Balasan panjang sekali ".repeat(30), "budi", false))
        shadowOf(Looper.getMainLooper()).idle()
        // isExpanded marks a reply already read in full. Read-more stays gone despite the long
        // text and despite the previous binding having shown it.
        holder.bind(ReplyCommentModel(2, "Balasan lain yang panjang ".repeat(30), "ani", false, isExpanded = true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, readMore.visibility)
    }

    @Test
    fun aHolderReusedAfterAReadMoreTapOffersReadMoreForTheNextLongReply() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val v = LayoutInflater.from(activity).inflate(ReplyCommentViewHolder.layout, parent, false)
        parent.addView(v, FrameLayout.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT))
        val holder = ReplyCommentViewHolder(v)
        val readMore = v.findViewById<View>(R.id.tvReadMore)

        holder.bind(ReplyCommentModel(1, "Balasan panjang sekali ".repeat(30), "budi", false))
        shadowOf(Looper.getMainLooper()).idle()
        // A tap on the first reply must not carry over. The next long reply, not expanded, must be
        // offered read-more again.
        readMore.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        holder.bind(ReplyCommentModel(2, "Balasan lain yang panjang ".repeat(30), "ani", false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, readMore.visibility)
    }
}
