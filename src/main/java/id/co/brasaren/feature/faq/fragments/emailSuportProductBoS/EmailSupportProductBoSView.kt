/*
 * Callbacks the presenter drives: setupList shows product entries, and mailTo opens an email to
 * the chosen address.
 */
package id.co.brasaren.feature.faq.fragments.emailSuportProductBoS

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.adapters.product.model.ProductModel

interface EmailSupportProductBoSView: BaseView {
    fun setupList(productList: List<ProductModel>)
    fun mailTo(emailSupport: String)
}
