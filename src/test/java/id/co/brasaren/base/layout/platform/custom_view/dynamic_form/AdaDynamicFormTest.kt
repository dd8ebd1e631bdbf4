/*
 * Exercises AdaDynamicForm, a RecyclerView adapter that flattens a questionnaire into rows and
 * places the sub-forms of the chosen answer right after the question. The tests look at its
 * allItems list, at the notifications it sends, at the rows a real RecyclerView shows, and at
 * holders created and bound by hand. Those holders switch choices by clicks and are rebound to
 * rows of different input types.
 */
package id.co.brasaren.base.layout.platform.custom_view.dynamic_form

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.layout.platform.R
import id.co.brasaren.base.layout.platform.custom_view.dynamic_form.model.DynamicFormChoiceModel
import id.co.brasaren.base.layout.platform.custom_view.dynamic_form.model.DynamicFormModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdaDynamicFormTest {

    /**
     * A new resumed activity per test instance hosts the list and gives the views their context.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    // "Ya" asks for the job, "Tidak" for the reason.
    private fun question() = DynamicFormModel(key = "pep", dynamicFormType = "QUESTIONNAIRE", choices = listOf(
        DynamicFormChoiceModel(1, "Ya", dynamicForms = listOf(DynamicFormModel(key = "job", dynamicFormType = "TEXT"))),
        DynamicFormChoiceModel(2, "Tidak", dynamicForms = listOf(DynamicFormModel(key = "reason", dynamicFormType = "TEXT")))))

    /**
     * The RecyclerView lays out no rows without a layout manager.
     */
    private val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }

    /**
     * Adds the forms and then runs main-looper work queued within the next 100 ms, so posted
     * adapter updates and the layout they cause finish before the assertions.
     */
    private fun show(adapter: AdaDynamicForm, forms: List<DynamicFormModel>) {
        adapter.addData(forms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun listIsToldOfTheSubFormOfAStoredChoice() {
        val inserted = mutableListOf<Int>()
        val adapter = AdaDynamicForm()
        // Registered before the list's own observer, so it hears only what reaches the list.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart }
        })
        activity.setContentView(list)
        // The adapter is set after the content view, so the list is already attached when rows
        // arrive.
        list.adapter = adapter
        show(adapter, listOf(question().apply { selectedChoiceId = 1 }))
        // Choice 1 is stored before the forms are added, so its sub-form "job" is placed right
        // after "pep" without any click.
        assertEquals(listOf("pep", "job"), adapter.allItems.map { it.key })
        // Position 1 is where "job" sits, so the insertion there must reach the list and not only
        // allItems.
        assertTrue(1 in inserted)
    }

    @Test
    fun formsGivenAgainReplaceTheShownRows() {
        activity.setContentView(list)
        val adapter = AdaDynamicForm()
        list.adapter = adapter
        show(adapter, listOf(question()))
        // Giving the same single question a second time must leave one row, not two; with no
        // stored choice the question has no sub-form rows.
        show(adapter, listOf(question()))
        assertEquals(1, list.childCount)
    }

    @Test
    fun switchingChoiceReplacesTheEarlierChoicesSubForms() {
        val adapter = AdaDynamicForm()
        adapter.addData(listOf(question()))
        // Creating and binding by hand needs no RecyclerView; the FrameLayout only serves as the
        // inflation parent.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        // The choice views carry their choice ids as view ids, so 1 is "Ya" and 2 is "Tidak".
        holder.v.findViewById<View>(1).performClick()
        holder.v.findViewById<View>(2).performClick()
        // After the switch to "Tidak", "job" is gone and "reason" follows "pep".
        assertEquals(listOf("pep", "reason"), adapter.allItems.map { it.key })
    }

    @Test
    fun aTextRowReusedFromAPercentageRowTakesOrdinaryTyping() {
        val adapter = AdaDynamicForm()
        adapter.addData(listOf(DynamicFormModel(key = "share", dynamicFormType = "TEXT", dynamicFormInputType = "NUMERIC_PCT"),
            DynamicFormModel(key = "job", dynamicFormType = "TEXT", dynamicFormInputType = "TEXT")))
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        // The holder built for the percentage row is rebound to the plain text row, as recycling
        // would do.
        adapter.onBindViewHolder(holder, 1)
        val text = holder.v.findViewById<MajestyEditText>(R.id.etForm).editText!!.text
        text.append("B")
        // The two appends act as separate edits, and the stored value must read "Budi" with
        // nothing added or stripped.
        text.append("udi")
        assertEquals("Budi", adapter.allItems[1].value)
    }
}
