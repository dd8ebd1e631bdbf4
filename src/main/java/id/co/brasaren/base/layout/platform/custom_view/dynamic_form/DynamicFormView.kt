/*
 * Shows a form described by a DynamicFormDataModel. initializeForm fills the title and
 * description, attaches an AdaDynamicForm adapter to the RecyclerView, passes it the form items
 * and binds the action button. validate and getAllItems go through the same lazily created
 * adapter, so they reflect what initializeForm gave it.
 */
package id.co.brasaren.base.layout.platform.custom_view.dynamic_form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.platform.R
import id.co.brasaren.base.layout.platform.custom_view.dynamic_form.model.DynamicFormDataModel
import id.co.brasaren.base.layout.platform.custom_view.dynamic_form.model.DynamicFormModel
import id.co.brasaren.base.style.utils.ViewUtils

class DynamicFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true adds the layout as this view's child on first access. Every
     * findViewById field below goes through it.
     */
    private val view by lazy {
        LayoutInflater.from(context).inflate(R.layout.dynamic_form_view, this, true)
    }

    private val tvPageTitle by lazy {
        view.findViewById<TextView>(R.id.tvPageTitle)
    }

    private val tvPageDescription by lazy {
        view.findViewById<TextView>(R.id.tvPageDescription)
    }

    private val rvDynamicForm by lazy {
        view.findViewById<RecyclerView>(R.id.rvDynamicForm)
    }

    private val btnAction by lazy {
        view.findViewById<MaterialButton>(R.id.btnAction)
    }

    private val adapter by lazy {
        AdaDynamicForm()
    }

    /**
     * Each call sets up the RecyclerView again and passes the new items to the same adapter
     * instance.
     */
    fun initializeForm(data: DynamicFormDataModel, action: () -> Unit) {
        tvPageTitle.text = data.pageTitle
        tvPageDescription.text = data.pageDescription
        val formAdapter = adapter
        with(ViewUtils) {
            rvDynamicForm.setupRecyclerView(formAdapter)
        }
        formAdapter.addData(data.dynamicForms)

        // The button only runs the caller's action and does not call validate(), so the caller
        // must check validity inside action.
        btnAction.onClick { action() }
    }

    fun validate(): Boolean {
        return adapter.validateForm()
    }

    fun getAllItems(): List<DynamicFormModel> {
        return adapter.allItems
    }
}
