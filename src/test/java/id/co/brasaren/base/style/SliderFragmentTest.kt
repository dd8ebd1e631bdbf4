/*
 * Checks that a SliderFragment created with a title and a description shows the same texts after
 * its activity is recreated.
 */
package id.co.brasaren.base.style

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SliderFragmentTest {

    @Test
    fun slideKeepsItsTextsWhenTheActivityIsRecreated() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SliderFragment("Judul", "Deskripsi")).commitNow()
        // The framework restores the fragment as a new instance made by its no-argument
        // constructor, so texts passed only to the constructor would be lost unless they are kept
        // in arguments or saved state.
        controller.recreate()
        // single() also requires exactly one restored SliderFragment.
        val view = controller.get().supportFragmentManager.fragments.filterIsInstance<SliderFragment>().single().requireView()
        assertEquals("Judul", view.findViewById<TextView>(R.id.tvSliderTitle).text.toString())
        assertEquals("Deskripsi", view.findViewById<TextView>(R.id.tvSliderDescription).text.toString())
    }
}
