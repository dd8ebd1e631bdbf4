package id.co.brasaren.feature.kyc

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.core.kyc.model.KYCFormItem
import id.co.brasaren.feature.kyc.pages.resubmitKYC.AdaResubmitFormItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KycFormAdaptersTest {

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
            adapter.bindViewHolder(holder, pos)
            holder.v.findViewById<MajestyEditText>(R.id.etForm).editText!!.text.append(text).toString()
        }
        assertEquals(listOf("Siti Rhmawati", "Guru SD  kelas", "Jl Melati 5"), typed)
    }
}
