/*
 * Renders a titled list section whose contents are filled by caller lambdas rather than fixed
 * data. Every state change first runs resetView to show the container and list and hide the
 * loader. Empty and Init then hide the whole container, and Loading hides the list and shows the
 * loader stub. WithData hands the title view, action button and RecyclerView to the lambdas of a
 * MinimalListSectionViewModel.
 */
package id.co.brasaren.base.layout.platform.custom_view.sections

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.layout.component.BrasarenNavigationComponentView
import id.co.brasaren.base.layout.component.ViewState
import id.co.brasaren.base.layout.platform.R
import id.co.brasaren.base.style.utils.ViewUtils

open class MinimalListSectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BrasarenNavigationComponentView(context, attrs) {
    override fun viewLayout(): Int = R.layout.minimal_list_section_view

    override fun onViewInflated(rootView: View) {
    }

    override fun onViewStateChanged(state: ViewState) {
        // Resetting first means each state starts from the same visible container and list, so
        // each branch only hides or shows what differs.
        resetView()
        when(state){
            is ViewState.Empty, ViewState.Init -> {
                ViewUtils.gone(findViewById<ConstraintLayout>(R.id.container))
            }
            is ViewState.Loading -> {
                ViewUtils.gone(findViewById<RecyclerView>(R.id.rvList))
                val vLoader = findViewById<ViewStub>(R.id.vLoader)
                // A stub still attached to a parent has not been inflated yet
                if(vLoader.findViewById<ViewStub>(R.id.vLoader).parent != null){
                    vLoader.inflate()
                }
                ViewUtils.visible(vLoader)
            }
            is ViewState.WithData<*> -> {
                // The payload must be a MinimalListSectionViewModel; another type makes this cast
                // throw.
                val minimalSection = state.data as MinimalListSectionViewModel
                minimalSection.title.invoke(findViewById<TextView>(R.id.tvTitle))
                // With no action lambda the button is hidden; with one it is made visible before
                // the lambda runs, so the lambda can still change its visibility.
                minimalSection.action?.let {
                    val btnActionSection = findViewById<MaterialButton>(R.id.btnActionSection)
                    ViewUtils.visible(btnActionSection)
                    it.invoke(btnActionSection)
                }?: run {
                    ViewUtils.gone(findViewById<MaterialButton>(R.id.btnActionSection))
                }
                // This view sets no adapter or items itself; the list lambda receives the
                // RecyclerView to configure.
                minimalSection.list.invoke(findViewById<RecyclerView>(R.id.rvList))
            }
            else -> {}
        }
    }

    private fun resetView(){
        ViewUtils.visible(findViewById<ConstraintLayout>(R.id.container))
        ViewUtils.gone(findViewById<ViewStub>(R.id.vLoader))
        ViewUtils.visible(findViewById<RecyclerView>(R.id.rvList))
    }

    /**
     * Changes which layout the loader stub inflates, so it only affects the loader if it runs
     * before the first Loading state.
     */
    fun setViewLoader(@LayoutRes viewLoader: Int) {
        findViewById<ViewStub>(R.id.vLoader).layoutResource = viewLoader
    }

    /**
     * Open hook with an empty body for subclasses to override; nothing shown here calls it.
     */
    open fun onRefresh(){

    }

    /**
     * Holds only callbacks: title and list are required, and action is optional and receives the
     * MaterialButton typed as a TextView.
     */
    class MinimalListSectionViewModel(
        val title: (tvTitle: TextView) -> Unit,
        val action: ((tv: TextView)->Unit)? = null,
        val list: (rvList: RecyclerView) -> Unit
    )
}
