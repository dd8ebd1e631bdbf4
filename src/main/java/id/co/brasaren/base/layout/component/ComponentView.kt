package id.co.brasaren.base.layout.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

abstract class ComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Instance of View class
     */
    private lateinit var mView: View

    /**
     * LiveData for holding the State
     */
    private val mState: MutableLiveData<ViewState> = MutableLiveData()

    /**
     * This runs inside the base constructor, so subclass property initializers have not run yet
     * when viewLayout() and onViewInflated() are called.
     */
    init {
        initComponentView()
    }

    /**
     * Responsible for inflating the Layout
     */
    private fun initComponentView() {
        // The layout is attached to this view, and the returned value is this view.
        mView = FrameLayout.inflate(context, viewLayout(), this)
        onViewInflated(mView)
    }

    /**
     * Observe state change of View
     */
    fun observeState(lifecycleOwner: LifecycleOwner, observer: Observer<in ViewState>) =
        mState.observe(lifecycleOwner, observer)

    /**
     * Current available state
     */
    fun getState() = mState.value

    /**
     * Current available state
     */
    fun getCurrentState() = mState.value

    /**
     * Set state to Loading
     */
    fun setLoading() {
        // Setting value requires the main thread. LiveData notifies active observers first, then
        // onViewStateChanged runs. The non-null assertion cannot fail because the value was just
        // assigned.
        mState.value = ViewState.Loading
        onViewStateChanged(mState.value!! as ViewState.Loading)
    }

    /**
     * Set state to Empty
     */
    fun setEmpty() {
        mState.value = ViewState.Empty
        onViewStateChanged(mState.value!! as ViewState.Empty)
    }

    /**
     * Set state to Data
     */
    fun <Data> setData(data: Data) {
        // This cast is unchecked, because Data is erased at runtime. The same applies to the other
        // generic setters.
        mState.value = ViewState.WithData(data)
        onViewStateChanged(mState.value!! as ViewState.WithData<Data>)
    }

    /**
     * Set state to Paginated Data
     */
    fun <Data> setPaginatedData(data: ViewPaginatedData<Data>) {
        mState.value = ViewState.WithPaginatedData(data)
        onViewStateChanged(mState.value!! as ViewState.WithPaginatedData<Data>)
    }

    /**
     * Set state to Empty
     */
    fun setViewEmpty() {
        // Behaves the same as setEmpty().
        mState.value = ViewState.Empty
        onViewStateChanged(mState.value!! as ViewState.Empty)
    }

    /**
     * Set state to Error
     */
    fun <ErrorModel> setViewError(viewError: ViewError<ErrorModel>) {
        mState.value = ViewState.WithError(viewError)
        onViewStateChanged(mState.value!! as ViewState.WithError<ErrorModel>)
    }

    /**
     * Set state to Variant
     */
    fun <VariantCode> setViewVariant(viewVariant: VariantCode) {
        mState.value = ViewState.WithVariant(viewVariant)
        onViewStateChanged(mState.value!! as ViewState.WithVariant<VariantCode>)
    }

    /**
     * Set state to Init
     */
    fun init() {
        mState.value = ViewState.Init
        onViewStateChanged(mState.value!! as ViewState.Init)
    }

    /**
     * Invoked after the layout got inflated.
     * You can now access your layout via `rootView` parameter.
     * Usage: `rootView.textView.text = state.data.toString()`
     */
    protected abstract fun onViewInflated(rootView: View)

    /**
     * Invoked after the state got changed.
     */
    protected abstract fun onViewStateChanged(state: ViewState)

    /**
     * Layout resource need to be returned here
     */
    abstract fun viewLayout(): Int
}
