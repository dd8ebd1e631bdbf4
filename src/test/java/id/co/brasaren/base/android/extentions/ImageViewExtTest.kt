/*
 * Checks that loadImage puts the drawable returned by its lambda into the ImageView, waiting for
 * Glide's asynchronous load to finish.
 */
package id.co.brasaren.base.android.extentions

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImageViewExtTest {

    @Test
    fun loadImageShowsWhatTheLambdaReturns() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val image = ImageView(activity)
        // Attaches the view to the activity's window before the load starts.
        activity.setContentView(image)
        image.loadImage { ColorDrawable(Color.RED) }
        // Glide loads off the main thread and posts the result back to it.
        repeat(100) { if (image.drawable == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        // The safe cast makes a missing or different drawable fail the comparison rather than
        // throw.
        assertEquals(Color.RED, (image.drawable as? ColorDrawable)?.color)
    }
}
