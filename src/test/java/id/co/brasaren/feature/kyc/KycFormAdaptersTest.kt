/*
 * Tests two KYC adapters. AdaResubmitFormItem is bound row by row and text is appended to each
 * field's EditText, so the field's input filters decide what is kept. AdaMTKYC feeds a ViewPager2
 * with KYCFragment pages and is handed a shorter list while a later page is showing.
 */
package id.co.brasaren.feature.kyc

import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.core.kyc.model.KYCFormItem
import id.co.brasaren.feature.kyc.di.KYCComponent
import id.co.brasaren.feature.kyc.di.KYCFragment
import id.co.brasaren.feature.kyc.pages.resubmitKYC.AdaResubmitFormItem
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.AdaMTKYC
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KycFormAdaptersTest {

    /** A plain page for the margin-trading pager. */
    class Page : KYCFragment() {
        /**
         * A platform layout and empty overrides keep injection and view setup out of Page.
         */
        override fun contentView() = android.R.layout.simple_list_item_1
        override fun initInjector() {}
        override fun injectComponent(component: KYCComponent) {}
        override fun initView() {}
    }

    @Test
    fun aResubmittedTextFieldTakesOnlyTheCharactersOfItsInputType() {
        val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_NoActionBar)
        val items = arrayListOf(
            KYCFormItem("TEXT", "first_name"), KYCFormItem("TEXT", "job_description", "TEXT_MULTILINE"),
            KYCFormItem("TEXT", "ktp_address", "ALPHANUMERIC")
        )
        val adapter = AdaResubmitFormItem(items)
        // What the keyboard inserts into each field, as the user types it.
        val typed = listOf("Siti R4hmawati", "Guru SD, 2 kelas", "Jl. Melati 5").mapIndexed { pos, text ->
            val holder = adapter.createViewHolder(FrameLayout(ctx), adapter.getItemViewType(pos))
            // Binding sets each field up for its item's input type before any text goes in.
            adapter.bindViewHolder(holder, pos)
            // append runs through the EditText's input filters just as typing does, so the result
            // is exactly what the field accepted.
            holder.v.findViewById<MajestyEditText>(R.id.etForm).editText!!.text.append(text).toString()
        }
        // The first field drops the 4. The TEXT_MULTILINE field drops the comma and the 2 but
        // keeps both spaces. The ALPHANUMERIC field drops the period but keeps the 5.
        assertEquals(listOf("Siti Rhmawati", "Guru SD  kelas", "Jl Melati 5"), typed)
    }

    @Test
    fun theMarginTradingPagerTakesAShorterListWhileOnALaterPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pager = ViewPager2(activity).also { activity.setContentView(it) }
        val adapter = AdaMTKYC(activity).also { pager.adapter = it }
        adapter.addItems(List(3) { Page() })
        // Idling runs the pager's pending fragment work before the page change.
        shadowOf(Looper.getMainLooper()).idle()
        pager.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()

        val page = Page()
        // The test expects addItems to replace the list rather than append to it. One page gives
        // an itemCount of 1 and pulls the current item back to 0.
        adapter.addItems(listOf(page))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1, 0), listOf(pager.adapter!!.itemCount, pager.currentItem))
    }
}
