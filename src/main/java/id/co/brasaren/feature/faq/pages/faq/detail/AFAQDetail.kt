/*
 * Shows one FAQ item's question and HTML answer on a screen with a toolbar. The item arrives as a
 * serializable intent extra under DATA and is handed to PFAQDetail. It comes back through
 * showData, which fills the title and a rich content view.
 */
package id.co.brasaren.feature.faq.pages.faq.detail

import android.os.Build
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import id.co.brasaren.base.style.extentions.setFont
import id.co.brasaren.base.style.utils.glideImageGetter.GlideUrlBitmapDownloader
import id.co.brasaren.core.education.repository.model.faq.FAQItem
import id.co.brasaren.feature.faq.R
import id.co.brasaren.feature.faq.di.FAQActivity
import id.co.brasaren.feature.faq.di.FAQComponent
import io.square1.richtextlib.ui.RichContentView
import io.square1.richtextlib.v2.RichTextV2
import javax.inject.Inject

class AFAQDetail : FAQActivity(), VFAQDetail {
    @Inject lateinit var presenter: PFAQDetail

    override fun injectComponent(component: FAQComponent) =
        component.inject(this)

    override fun contentView(): Int = R.layout.a_faq_detail
    override fun initView() {
        // The view is attached before setData and onReady because onReady calls straight back into
        // showLoading and showData.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        setTitle(R.string.FAQ_TITLE)
        presenter.setData(
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    intent.getSerializableExtra("DATA", FAQItem::class.java)
                }
                else -> {
                    // Below API 33 the untyped getter is used, and the safe cast turns a missing
                    // or wrong-typed extra into null.
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("DATA") as? FAQItem
                }
            }
        )
        presenter.onReady()
    }

    override fun showLoading() = showFullLoading()
    override fun showData(faqItem: FAQItem?) {
        hideFullLoading()
        // With a null item only the loading indicator is hidden, and the views stay as they were
        // laid out.
        if (faqItem != null) {
            findViewById<TextView>(R.id.sectionTitle).text = faqItem.question
            findViewById<RichContentView>(R.id.tvContent).apply {
                setUrlBitmapDownloader(GlideUrlBitmapDownloader(findViewById<RichContentView>(R.id.tvContent).context))
                setText(RichTextV2.textFromHtml(findViewById<RichContentView>(R.id.tvContent).context, faqItem.answer))
                val fontFace = ResourcesCompat.getFont(this@AFAQDetail, R.font.lato_regular)
                // getFont can return null, so the font is applied only when it resolves.
                if (fontFace != null) setFont(fontFace)
            }
        }
    }

    override fun showToolbar(): Boolean = true
}
