/*
 * Bottom sheet that lists products and opens an email to the support address of whichever product
 * is tapped. initView sets the presenter's lifecycle, attaches this view and calls onReady, which
 * calls back into setupList with the models. A click goes to onProductClicked, which resolves an
 * address and calls mailTo.
 */
package id.co.brasaren.feature.faq.fragments.emailSuportProductBoS

import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.layout.adapters.product.ProductItemAdapter
import id.co.brasaren.base.layout.adapters.product.model.ProductModel
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.feature.faq.R
import id.co.brasaren.feature.faq.di.FAQComponent
import id.co.brasaren.feature.faq.di.FAQFragmentBottomSheet
import javax.inject.Inject

class EmailSupportProductBoSFragment : FAQFragmentBottomSheet(), EmailSupportProductBoSView {

    @Inject
    lateinit var presenter: EmailSupportProductBoSPresenter

    private var adapter = ProductItemAdapter()

    override fun injectComponent(component: FAQComponent) {
        component.inject(this)
    }

    override fun contentView() = R.layout.email_support_product_fragment

    override fun initView() {
        setTitle(R.string.PRODUCT_EMAIL_LIST_TITLE)
        presenter.setLifecycle(lifecycle)
        // The view must be attached before onReady, because onReady immediately calls v.setupList.
        presenter.attachView(this)
        presenter.onReady()
    }

    override fun setupList(productList: List<ProductModel>) {
        adapter.apply {
            setOnItemClick { item, _ ->
                presenter.onProductClicked(item)
            }
            // Clearing first keeps a repeated setupList call from duplicating entries.
            clear()
            addItems(productList)
        }
        // requireView throws if this runs before the fragment's view exists.
        ViewUtils.setupRecyclerView(requireView().findViewById<RecyclerView>(R.id.rvList), adapter)
    }

    override fun mailTo(emailSupport: String) {
        IntentUtils.email(this, emailSupport)
    }

    override fun showClose() = true

    override fun showPeek() = true
}
