/*
 * Renders a titled section whose body is a layout chosen at runtime through a ViewStub, with a
 * separate loader stub. Every state change first runs resetView, which shows the container and
 * hides the loader in both its stub and inflated forms. Empty and Init then hide the container,
 * and Loading inflates the loader once and shows it. WithData passes the title and optional action
 * views to a MinimalSectionViewModel's lambdas and inflates its content layout. Because the
 * content stub inflates only on the first WithData, later data reuse that first inflated content.
 */
package id.co.brasaren.base.layout.platform.custom_view.sections

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import id.co.brasaren.base.layout.component.ComponentViewSelfInit
import id.co.brasaren.base.layout.component.ViewState
import id.co.brasaren.base.layout.extentions.safeInflate
import id.co.brasaren.base.layout.platform.R
import id.co.brasaren.base.style.utils.ViewUtils

open class MinimalSectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ComponentViewSelfInit(context, attrs, defStyleAttr) {
    /**
     * Null until the first Loading state, then kept so that later Loading states and resetView can
     * reach the loader.
     */
    private var inflatedLoader: View? = null

    override fun viewLayout(): Int = R.layout.minimal_section_view

    override fun onViewInflated(rootView: View) {
    }

    override fun onViewStateChanged(state: ViewState) {
        // Resetting first hides any loader left from an earlier Loading state before the new state
        // is drawn.
        resetView()
        when(state){
            is ViewState.Empty, ViewState.Init -> {
                ViewUtils.gone(findViewById<ConstraintLayout>(R.id.container))
            }
            is ViewState.Loading -> {
                // The loader is inflated once and kept, because the inflated view does not carry
                // the stub's id; later loads show the kept loader again.
                if (inflatedLoader == null) {
                    inflatedLoader = findViewById<ViewStub>(R.id.vLoader)?.safeInflate()
                }
                ViewUtils.visible(inflatedLoader)
            }
            is ViewState.WithData<*> -> {
                // The payload must be a MinimalSectionViewModel; another type makes this cast
                // throw.
                val minimalSection = state.data as MinimalSectionViewModel
                minimalSection.title.invoke(findViewById<TextView>(R.id.tvTitle))
                minimalSection.action?.let {
                    val btnActionSection = findViewById<TextView>(R.id.btnActionSection)
                    ViewUtils.visible(btnActionSection)
                    it.invoke(btnActionSection)
                }?:run {
                    ViewUtils.gone(findViewById<TextView>(R.id.btnActionSection))
                }
                // Inflate the content only once, while the stub is still attached
                if(findViewById<ViewStub>(R.id.vContent).parent != null){
                    // The layout must be set before inflating, and the view lambda runs only if
                    // inflation returns a view.
                    findViewById<ViewStub>(R.id.vContent).layoutResource = minimalSection.layoutRes
                    findViewById<ViewStub>(R.id.vContent).safeInflate()?.let {
                        minimalSection.view(it)
                    }
                } else {
                    ViewUtils.visible(findViewById<ViewStub>(R.id.vContent))
                }
            }
            else -> {}
        }
    }

    private fun resetView(){
        ViewUtils.visible(findViewById<ConstraintLayout>(R.id.container))
        // Both are passed because either may be null, depending on whether the loader has been
        // inflated yet.
        ViewUtils.gone(findViewById<ViewStub>(R.id.vLoader), inflatedLoader)
    }

    /**
     * Takes effect only if it runs before the first Loading state inflates the loader.
     */
    fun setViewLoader(@LayoutRes viewLoader: Int) {
        findViewById<ViewStub>(R.id.vLoader).layoutResource = viewLoader
    }

    /**
     * layoutRes is the content layout the stub inflates, and view receives that inflated layout to
     * fill it.
     */
    class MinimalSectionViewModel(
        val title: (tvTitle: TextView) -> Unit,
        val action: ((tv: TextView)->Unit)? = null,
        val layoutRes: Int,
        val view: (view: View) -> Unit
    )
}
