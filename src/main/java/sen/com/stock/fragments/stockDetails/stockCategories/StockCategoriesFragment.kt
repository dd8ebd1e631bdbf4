/*
 * Renders a stock's categories as clickable chips. initView binds the view model to this fragment,
 * hands it the code, and starts loading, so setCode must run before initView. During loading the
 * parent and loader are shown. On success the loader is swapped for the chip group and one chip is
 * added per category, tagged with its code. A click returns the tag and name to the view model,
 * whose toStockListPage callback opens the "stock_group/<code>" route. On failure,
 * handleDefaultError gets a retry that calls onReady.
 */
package sen.com.stock.fragments.stockDetails.stockCategories

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.getDp
import id.co.brasaren.core.stock.model.stockDetails.StockCategory
import kotlinx.android.synthetic.main.stock_categories_fragment.*
import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.di.StockFragment

class StockCategoriesFragment : StockFragment(), StockCategoriesView {

    private val vm: StockCategoriesViewModel by viewModels()
    private var code: String? = null
    fun setCode(code: String?) {
        this.code = code
    }

    override fun injectComponent(component: StockComponent) {
        // Reading vm here creates it through the viewModels delegate, so injection fills the same
        // instance that initView later uses.
        component.inject(vm)
    }

    override fun contentView(): Int = R.layout.stock_categories_fragment

    override fun initView() {
        vm.setLifecycle(this)
        vm.attachView(this)

        vm.setCode(code)
        vm.onReady()
    }

    override fun showNoData(hasNoData: Boolean) {
        ViewUtils.visibleOrGone(!hasNoData, vParent)
    }

    override fun showLoadingCategories() {
        ViewUtils.visible(vParent, loader)
        ViewUtils.gone(cgCategories)
    }

    override fun successLoadCategories(categories: List<StockCategory>) {
        ViewUtils.visible(vParent, cgCategories)
        ViewUtils.gone(loader)

        categories.forEach { stockCategory ->
            val category = Chip(requireContext()).apply {
                text = stockCategory.name
                isClickable = true
                isCheckable = false
                tag = stockCategory.code
                setChipStrokeColorResource(R.color.chip_color)
                setChipStrokeWidthResource(R.dimen.dp_1)
                shapeAppearanceModel = ShapeAppearanceModel().withCornerSize(14f.getDp())
                setChipBackgroundColorResource(R.color.transparent)
                setTextAppearanceResource(R.style.Caption)
                // Turning off the minimum touch target stops the chip from growing past the 28dp
                // height set below.
                setEnsureMinTouchTargetSize(false)
                // Vertical padding is zeroed while horizontal padding is kept, so the text fits
                // within the 28dp chip.
                setPadding(paddingStart, 0, paddingEnd, 0)
                setChipMinHeightResource(R.dimen.dp_28)
                height = 28.getDp()

                setTextColor(ContextCompat.getColor(requireContext(), R.color.chip_color))
            }

            category.onClick {
                // The tag was set to stockCategory.code, so it.tag.toString() yields the category
                // code.
                vm.onCategoryClicked(it.tag.toString(), stockCategory.name)
            }
            cgCategories.addView(category)
        }

    }

    override fun failedLoadCategories(error: Throwable?) {
        handleDefaultError(error) { vm.onReady() }
    }

    override fun toStockListPage(code: String, title: String) {
        val params = Bundle().apply {
            putString("SOURCE", "stock profile")
            putString("TITLE", title)
        }

        // The route embeds the category code, and the bundle carries a fixed source label and the
        // category title.
        openActivity("stock_group/$code", params)
    }
}
