/*
 * A bottom-sheet dialog fragment base that puts a subclass layout inside a shared shell with a
 * header and an error panel, and implements BaseView's messages, alerts and network-error
 * handling. onCreateDialog picks the dialog style and starting expansion from two overridable
 * flags. onCreateView inflates the shell. onViewCreated finds the shell views, inflates the
 * subclass layout into a ViewStub, then calls initInjector and initView in that order. showError
 * swaps the content for the error panel; hideError, or the retry button, swaps it back.
 */
package id.co.brasaren.base.android.base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.co.brasaren.base.android.R
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.utils.KeyboardUtils
import id.co.brasaren.base.android.utils.onClick as safeClick
import id.co.brasaren.base.network.utils.NetworkUtils
import id.co.brasaren.base.style.utils.ViewUtils

abstract class BaseFragmentBottomSheet : BottomSheetDialogFragment(), BaseView {
    var whenInitialLoadingComplete: ((View) -> Unit)? = null

    private val TAG = javaClass.simpleName

    private var vBaseError: View? = null

    private var tvBaseError: TextView? = null

    private var btnBaseError: Button? = null

    private var tvBaseTitle: TextView? = null
    private var ivBaseClose: ImageView? = null
    private var ivBasePeek: ImageView? = null

    /**
     * Holds the inflated shell; getView returns it, so it is null before onCreateView runs.
     */
    protected var v: View? = null
    protected var vBaseFragmentContent : ViewStub? = null

    override fun getView(): View? {
        return v
    }

    abstract fun initView()

    abstract fun contentView(): Int

    open fun expandedByDefault() : Boolean{
        return false
    }

    abstract fun initInjector()

    open fun textInputMode() : Boolean{
        return false
    }

    open fun showClose() : Boolean{
        return false
    }

    open fun showPeek() : Boolean{
        return false
    }

    open fun onRefresh(){

    }

    /**
     * The two flags combine as follows. Both true gives the input style, expanded. Only
     * expandedByDefault gives the fragment theme, expanded. Only textInputMode gives the input
     * style in its default state. Neither gives the superclass dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if(expandedByDefault() && textInputMode()){
            BottomSheetDialog(requireContext(), R.style.InputDialogStyle).apply {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }else if(expandedByDefault()){
            BottomSheetDialog(requireContext(), theme).apply {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }else if(textInputMode()){
            BottomSheetDialog(requireContext(), R.style.InputDialogStyle)
        }else{
            super.onCreateDialog(savedInstanceState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        v = inflater.inflate(R.layout.base_fragment_bottom_sheet, container, false)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The header and error views are looked up and the content stub is inflated before
        // initView, so subclasses can already call setTitle, showError and findViewById there.
        // initInjector runs first so dependencies exist when initView uses them.
        setupErrorLayout()
        setupHeader()
        vBaseFragmentContent = v?.findViewById(R.id.vBaseFragmentContent)
        // The layout resource must be set before inflate. A ViewStub can be inflated only once.
        vBaseFragmentContent?.setLayoutResource(contentView())
        vBaseFragmentContent?.inflate()
        initInjector()
        initView()

    }


    private fun setupHeader() {
        tvBaseTitle = v?.findViewById(R.id.tvBaseTitle)
        ivBaseClose = v?.findViewById(R.id.ivBaseClose)
        ivBasePeek = v?.findViewById(R.id.ivBasePeek)

        ViewUtils.visibleOrGone(showClose(), ivBaseClose)
        ViewUtils.visibleOrGone(showPeek(), ivBasePeek)

        // dismissAllowingStateLoss lets the close icon work even after the state has been saved,
        // where a plain dismiss would throw.
        ivBaseClose?.safeClick {
            dismissAllowingStateLoss()
        }

    }

    protected fun setupErrorLayout() {
        vBaseError = v?.findViewById(R.id.vBaseError)
        tvBaseError = v?.findViewById(R.id.tvBaseError)
        btnBaseError = v?.findViewById(R.id.btnBaseError)
    }

    fun setTitle(titleRes : Int){
        setTitle(getString(titleRes))
    }

    /**
     * Reveals the title view. Before onViewCreated, tvBaseTitle is null, so the call does nothing.
     */
    fun setTitle(title: String) {
        ViewUtils.visible(tvBaseTitle)
        tvBaseTitle?.text = title
    }

    public fun getArrayString(res: Int): Array<String> {
        return this.requireContext().resources.getStringArray(res)
    }

    /**
     * Defaults to a no-op. Assign it before launching through resultLauncher to receive the result
     * code.
     */
    var onResult : (Int) -> Unit = {}

    /**
     * Initialized as a property, so registration happens when the fragment is constructed rather
     * than later in its lifecycle.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult{
        onResult(it.resultCode)
    }

    override fun onMessage(message: String?) {
        // When the fragment is detached, the message is dropped silently.
        val currentContext = context ?: return
        Toast.makeText(currentContext, message, Toast.LENGTH_LONG).show()
    }

    override fun onMessage(stringResId: Int) {
        onMessage(getString(stringResId))
    }

    override fun onAlert(message: String) {
        alert(this, message)
    }

    override fun onAlert(title: String, message: String) {
        alert(this, title, message)
    }

    fun toast(message: Int) {
        toast(getString(message))
    }

    fun toast(message: String?) {
        val currentContext = context ?: return
        Toast.makeText(currentContext, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Reports no connection when there is no context.
     */
    override fun isNetworkConnect() = context?.let { NetworkUtils.connection(it) } ?: false

    override fun longLog(any: Any?) {
    }

    override fun hideKeyboard() {
        KeyboardUtils.hide(this)
    }

    override fun log(message: Any?) {
    }

    override fun log(message: Throwable?) {
    }

    override fun onUnknownError(errorMessage: String) {
        alert(this, "Network Error", errorMessage)
    }

    override fun onNetworkTimeout() {
        alert(this, "Connection Timeout", "Oops Connection Timeout")
    }

    override fun onNetworkError(message: String) {
        alert(this, "Network Error", message)
    }

    /**
     * Hides the whole shell instead of showing the error panel.
     */
    override fun fatalError(message: String) {
        Log.e("FATAL ERROR", message)
        ViewUtils.gone(v)
    }


    fun showFullLoading() {
        // Delegates only when the host is a BaseActivity. Any other host ignores the call.
        if (activity is BaseActivity) {
            (activity as BaseActivity).showFullLoading()
        }
    }

    fun hideFullLoading() {
        if (activity is BaseActivity) {
            (activity as BaseActivity).hideFullLoading()
        }
    }

    override fun onUserNotAuthorized() {
        onMessage("User Not Authorized")
    }

    fun showError(
        resMessage: Int,
        onClick: (() -> Unit)? = null
    ) {
        // The button label defaults to the TRY_AGAIN string.
        showError(getString(resMessage), getString(R.string.TRY_AGAIN), onClick)
    }

    fun showError(
        message: String? = "Error",
        onClick: (() -> Unit)? = null
    ) {
        showError(message, getString(R.string.TRY_AGAIN), onClick)
    }

    fun showError(
        message: String? = "Error",
        buttonRes: Int,
        onClick: (() -> Unit)? = null
    ) {
        showError(message, getString(buttonRes), onClick)
    }


    /**
     * A null message shows as "Error". The button appears only with an onClick. Tapping it
     * restores the content before running onClick. For example, showError("Timeout") with no
     * onClick leaves only the text, so the content stays hidden until hideError is called.
     */
    fun showError(
        message: String? = "Error",
        buttonText: String,
        onClick: (() -> Unit)? = null
    ) {
        vBaseError?.visibility = View.VISIBLE
        // After inflation the stub forwards setVisibility to its inflated layout, so this hides
        // the subclass content.
        vBaseFragmentContent?.visibility = View.GONE
        tvBaseError?.text = message ?: "Error"
        ViewUtils.visibleOrGone(onClick != null, btnBaseError)
        if (onClick != null) {
            btnBaseError?.let {
                it.text = buttonText
                it.visibility = View.VISIBLE
                it.safeClick {
                    vBaseError?.visibility = View.GONE
                    vBaseFragmentContent?.visibility = View.VISIBLE
                    onClick()
                }
            }
        }
    }

    open fun hideError() {
        vBaseError?.visibility = View.GONE
        vBaseFragmentContent?.visibility = View.VISIBLE
    }

    fun setBackgroundError(color: Int) {
        // color is a color resource id. requireContext throws if the fragment is detached.
        vBaseError?.setBackgroundColor(ContextCompat.getColor(requireContext(), color))
    }

    /**
     * Null while detached.
     */
    override val currentContext: Context?
        get() = context
}
