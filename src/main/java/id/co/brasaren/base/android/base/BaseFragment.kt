package id.co.brasaren.base.android.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import id.co.brasaren.base.android.R
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.utils.KeyboardUtils
import id.co.brasaren.base.android.utils.onClick as safeClick
import id.co.brasaren.base.network.utils.NetworkUtils
import id.co.brasaren.base.style.utils.ViewUtils

/**
 * Base of the app's fragments: a header that shows once something is put in it, an error panel,
 * and the subclass content, which a lazy fragment inflates only on its first resume.
 */
abstract class BaseFragment : Fragment(), BaseView {

    private var vBaseToolbar: View? = null
    private var tvBaseTitle: TextView? = null
    private var ivBaseRight: ImageView? = null
    private var tilSearchToolbar: View? = null
    private var etSearchToolbar: EditText? = null

    private var vBaseError: View? = null
    private var tvBaseError: TextView? = null
    private var btnBaseError: Button? = null

    protected var v: View? = null
    private var vBaseFragmentContent: ViewStub? = null
    // The content layout once inflated from the stub; null until then.
    protected var vContentView: View? = null
    private var contentInitiated = false

    @LayoutRes
    abstract fun contentView(): Int

    abstract fun initInjector()

    abstract fun initView()

    /**
     * True puts off inflating the content and initView until the fragment is first resumed, e.g.
     * when its page of a pager is shown.
     */
    open fun lazyLoad(): Boolean = false

    /**
     * Runs once the base view exists and the injector has run, before the content, lazy or not.
     */
    open fun onPreLoad() {
    }

    open fun onRefresh() {
    }

    /**
     * True once the content of the current view is inflated and initView has run.
     */
    fun getContentInitiated(): Boolean = contentInitiated

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A new view needs its content inflated again.
        contentInitiated = false
        v = inflater.inflate(R.layout.base_fragment, container, false)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupHeader()
        setupErrorLayout()
        vBaseFragmentContent = v?.findViewById(R.id.vBaseFragmentContent)
        initInjector()
        onPreLoad()
        if (!lazyLoad()) initContent()
    }

    override fun onResume() {
        super.onResume()
        if (lazyLoad() && !contentInitiated) initContent()
    }

    private fun initContent() {
        // The layout must be set before inflate, and a ViewStub can be inflated only once.
        vBaseFragmentContent?.layoutResource = contentView()
        vContentView = vBaseFragmentContent?.inflate()
        contentInitiated = true
        initView()
    }

    private fun setupHeader() {
        vBaseToolbar = v?.findViewById(R.id.baseToolbar)
        tvBaseTitle = v?.findViewById(R.id.tvBaseTitle)
        ivBaseRight = v?.findViewById(R.id.ivBaseRight)
        tilSearchToolbar = v?.findViewById(R.id.tilSearchToolbar)
        etSearchToolbar = v?.findViewById(R.id.etSearchToolbar)
    }

    protected fun setupErrorLayout() {
        vBaseError = v?.findViewById(R.id.vBaseError)
        tvBaseError = v?.findViewById(R.id.tvBaseError)
        btnBaseError = v?.findViewById(R.id.btnBaseError)
    }

    fun setTitle(titleRes: Int) {
        setTitle(getString(titleRes))
    }

    /**
     * The header and the title view are made visible only once a title is set.
     */
    fun setTitle(title: String) {
        ViewUtils.visible(vBaseToolbar, tvBaseTitle)
        tvBaseTitle?.text = title
    }

    fun setToolbarColor(color: Int) {
        vBaseToolbar?.setBackgroundColor(ContextCompat.getColor(requireContext(), color))
    }

    fun showRightIcon(imageRes: Int, onClick: ((View) -> Unit)? = null) {
        ViewUtils.visible(vBaseToolbar, ivBaseRight)
        ivBaseRight?.setImageResource(imageRes)
        onClick?.let { ivBaseRight?.safeClick(it) }
    }

    /**
     * Shows a search field in the header that only opens search: tapping it runs onClick and it
     * takes no typing.
     */
    fun showSearchEntry(hintRes: Int, onClick: () -> Unit) {
        ViewUtils.visible(vBaseToolbar, tilSearchToolbar)
        etSearchToolbar?.hint = getString(hintRes)
        etSearchToolbar?.isFocusable = false
        etSearchToolbar?.safeClick { onClick() }
    }

    /**
     * No-op until replaced; gets the result code and data of results that come back to
     * resultLauncher.
     */
    private var onResultLauncher: (Int, Intent?) -> Unit = { _, _ -> }
    var onResult: (Int) -> Unit = {}

    fun setOnResultLauncher(onResult: (Int, Intent?) -> Unit) {
        onResultLauncher = onResult
    }

    // Registered at construction, since a fragment may register only before it is created.
    @get:JvmName("resultLauncher")
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult {
        onResult(it.resultCode)
        onResultLauncher(it.resultCode, it.data)
    }

    fun getResultLauncher(): ActivityResultLauncher<Intent> = resultLauncher

    override fun onMessage(message: String?) {
        // Silently drops the message when the fragment is not attached to a context.
        val currentContext = context ?: return
        Toast.makeText(currentContext, message, Toast.LENGTH_LONG).show()
    }

    override fun onMessage(stringResId: Int) {
        onMessage(context?.getString(stringResId) ?: return)
    }

    override fun onAlert(message: String) {
        alert(this, message)
    }

    override fun onAlert(title: String, message: String) {
        alert(this, title, message)
    }

    fun toast(message: Int) {
        toast(context?.getString(message) ?: return)
    }

    fun toast(message: String?) {
        val currentContext = context ?: return
        Toast.makeText(currentContext, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Reports no connection when detached.
     */
    override fun isNetworkConnect(): Boolean {
        return NetworkUtils.connection(context ?: return false)
    }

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
     * Hides the whole fragment view, not just the content area.
     */
    override fun fatalError(message: String) {
        Log.e("FATAL ERROR", message)
        ViewUtils.gone(v)
    }

    override fun onUserNotAuthorized() {
        onMessage("User Not Authorized")
    }

    /**
     * A fragment has no timer of its own; the timeout is handed to the host when it is a BaseView.
     */
    override fun onIdleTimeout() {
        (activity as? BaseView)?.onIdleTimeout()
    }

    fun showFullLoading() {
        // Does nothing unless the host activity is a BaseActivity.
        (activity as? BaseActivity)?.showFullLoading()
    }

    fun hideFullLoading() {
        (activity as? BaseActivity)?.hideFullLoading()
    }

    fun showError(
        resMessage: Int,
        positiveListener: (() -> Unit)? = null
    ) {
        // The button label defaults to TRY_AGAIN.
        showError(getString(resMessage), getString(R.string.TRY_AGAIN), positiveListener)
    }

    fun showError(
        message: String? = "Error",
        positiveListener: (() -> Unit)? = null
    ) {
        showError(message, getString(R.string.TRY_AGAIN), positiveListener)
    }

    fun showError(
        message: String? = "Error",
        buttonRes: Int,
        positiveListener: (() -> Unit)? = null
    ) {
        showError(message, getString(buttonRes), positiveListener)
    }

    /**
     * Swaps the content for the error panel, and a null message shows "Error". Setting the stub's
     * visibility after inflation applies to the inflated content.
     */
    fun showError(
        message: String? = "Error",
        buttonText: String,
        positiveListener: (() -> Unit)? = null
    ) {
        vBaseError?.visibility = View.VISIBLE
        vBaseFragmentContent?.visibility = View.GONE
        tvBaseError?.text = message ?: "Error"
        // Without a callback the button is hidden, so a retry button from an earlier call does not
        // stay on screen.
        ViewUtils.visibleOrGone(positiveListener != null, btnBaseError)
        if (positiveListener != null) {
            btnBaseError?.let {
                it.text = buttonText
                // Tapping restores the content before running the listener, so it may call
                // showError again.
                it.safeClick {
                    vBaseError?.visibility = View.GONE
                    if (contentInitiated) vBaseFragmentContent?.visibility = View.VISIBLE
                    positiveListener()
                }
            }
        }
    }

    open fun hideError() {
        vBaseError?.visibility = View.GONE
        if (contentInitiated) vBaseFragmentContent?.visibility = View.VISIBLE
    }

    override val currentContext: Context?
        get() = context
}
