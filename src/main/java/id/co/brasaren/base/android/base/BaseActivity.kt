/*
 * Builds a shared screen shell that subclasses fill in. onCreate first sets up a Material
 * container transition when pageName is set, then calls setupView. setupView picks one of three
 * layouts, inflates the subclass content into a ViewStub, and wires pull-to-refresh, a debug
 * class-name banner, an optional toolbar and the full-screen loader. Only after that do
 * initInjector and initView run, so subclasses can rely on every view already existing. Toolbar
 * fields stay null when no toolbar is inflated, which makes the toolbar helpers below do nothing.
 * The rest implements BaseView (toasts, alerts, debug-only logging) and passes activity results
 * through two callbacks that callers can reassign.
 */
package id.co.brasaren.base.android.base

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.transition.Transition
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback

import id.co.brasaren.base.android.R
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.base.loading.BrasarenLoading
import id.co.brasaren.base.android.base.loading.LoadingDialog
import id.co.brasaren.base.android.config.DebugConfiguration
import id.co.brasaren.base.android.config.DebugConfigurationDelegates
import id.co.brasaren.base.android.copyToClipboard
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.registerForActivityResult as registerActivityResult
import id.co.brasaren.base.android.fatalError as showFatalError
import id.co.brasaren.base.android.utils.KeyboardUtils
import id.co.brasaren.base.android.utils.onClick as safeClick
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.utils.NetworkUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.dp
import id.co.brasaren.base.style.utils.updateBackgroundColor

import kotlinx.coroutines.Job

import timber.log.Timber

import java.util.ArrayList

@Suppress("SpellCheckingInspection", "TooManyFunctions")
abstract class BaseActivity: AppCompatActivity(), BaseView {

    private var tvPageName: TextView? = null
    /**
     * Nullable because findViewById returns null when the chosen layout lacks the id. Every use
     * goes through a safe call.
     */
    private var holderToolbar: ViewStub? = null
    /**
     * Assigned in setupView before anything reads it. vBaseContent hosts the subclass layout and
     * vBaseLoader hosts the loading view.
     */
    private lateinit var vBaseContent: ViewStub
    private lateinit var vBaseLoader: ViewStub
    private var viewLoaderInflated = false

    /**
     * Filled only by setupToolbar(View?) from the inflated toolbar. When showToolbar() is false
     * they all stay null and the show/hide/set helpers silently do nothing.
     */
    private var toolbar: ConstraintLayout? = null
    private var tvBaseTitle: TextView? = null
    private var tvSubTitle: TextView? = null
    private var tvSubTitleShimmer: ShimmerFrameLayout? = null
    private var vSpacer: View? = null

    private var ivLeft: ImageView? = null
    private var ivRight: ImageView? = null
    private var ivNotifRight: ImageView? = null
    private var ivSecondRight: ImageView? = null
    private var ivSecondNotifRight: ImageView? = null

    private var btnRight: Button? = null
    private var ivCompanyLogo: ImageView? = null

    private var srlBase: SwipeRefreshLayout? = null


    var whenInitialLoadingComplete: ((View) -> Unit)? = null

    /**
     * Both callbacks are read when a result arrives, not when the launcher is registered, so
     * reassign them before launching. For each result, onResult gets the code first and
     * onResultLauncher then gets the code and the data.
     */
    var onResult: (Int) -> Unit = {}
    var onResultLauncher: (Int, Intent?) -> Unit = { _, _ -> }
    /**
     * Registered in a property initializer, which runs during construction and so before the
     * activity is started, as result registration requires.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerActivityResult { result ->
        onResult.invoke(result.resultCode)
        onResultLauncher.invoke(result.resultCode, result.data)
    }

    /**
     * Created lazily on first use, which is in setupView. Subclasses may override it with any
     * other BrasarenLoading.
     */
    protected open val loadingDialog: BrasarenLoading by lazy { LoadingDialog() }
    protected val debugConfiguration: DebugConfiguration by DebugConfigurationDelegates.FromActivity

    /**
     * Root of the inflated subclass content. It stays null when contentView() returns 0 or less.
     */
    protected var v: View? = null

    open fun toolbarView(): Int {
        return R.layout.base_toolbar
    }

    protected open fun loadingView(): Int {
        return R.layout.loading_dialog
    }

    /**
     * Used only when pageName is non-null: a 400 ms container transform on the content root.
     * Returning null from an override skips setting the enter transitions.
     */
    protected open fun enterTransition(): Transition? = MaterialContainerTransform().apply {
        addTarget(android.R.id.content)
        duration = 400L
        interpolator = AccelerateDecelerateInterpolator()
    }

    /**
     * Same as the enter transition but 350 ms, used for both the shared-element and window return
     * transitions.
     */
    protected open fun returnTransition(): Transition? = MaterialContainerTransform().apply {
        addTarget(android.R.id.content)
        duration = 350L
        interpolator = AccelerateDecelerateInterpolator()
    }

    protected open fun themeRes(): Int? = null

    /**
     * onCreate reads this before anything else. A non-null value turns on the shared-element
     * transition and becomes the content root's transitionName, so it must be set before onCreate
     * runs.
     */
    protected open var pageName: String? = null

    /**
     * Only affects transitions when it runs before onCreate reads pageName.
     */
    fun setPageName(resID: Int) {
        pageName = getString(resID)
    }

    /**
     * enableRefresh is read once in setupView, so changing it later does not re-enable or disable
     * srlBase. onRefreshListener is read on every refresh and can be set at any time.
     */
    open var enableRefresh: Boolean = true
    open var onRefreshListener: (() -> Unit)? = null

    /**
     * onDestroy only empties this list. Cancelling the jobs is left to whoever started them.
     */
    protected var observeJob: ArrayList<Job> = arrayListOf()

    override fun onDestroy() {
        observeJob.clear()

        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?){
        // Local copy because an open var cannot be smart-cast to non-null.
        val pageName = pageName
        if (pageName != null) {
            // Window features must be requested before content is set, hence before super.onCreate
            // and setupView.
            window.requestFeature(android.view.Window.FEATURE_ACTIVITY_TRANSITIONS)
            findViewById<View?>(android.R.id.content)?.apply {
                transitionName = pageName
            }
            // The callback and disabling the overlay are needed for the container transform to
            // animate the shared element in place.
            setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())
            window.sharedElementsUseOverlay = false

            enterTransition()?.also {
                window.sharedElementEnterTransition = it
                window.enterTransition = it
            }

            returnTransition()?.also {
                window.sharedElementReturnTransition = it
                window.returnTransition = it
            }
        }

        super.onCreate(savedInstanceState)

        // Runs before setupView, so FLAG_SECURE covers the very first frame. This blocks
        // screenshots and the recent-apps preview.
        if (hideAppContentWhenMinimized()) {
            setSecureMode()
        }

        // Order matters: the shell is built first so that initInjector and initView can use v, the
        // toolbar fields and the loader.
        setupView()
        initInjector()
        initView()
    }

    open fun hideAppContentWhenMinimized(): Boolean = false

    open fun setSecureMode() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    protected open fun countTimer(): Boolean = true

    private fun setupView() {
        // floatingToolbar() is checked first, so it wins when both it and scrollingToolbar() are
        // true.
        setContentView(
            when {
                floatingToolbar() -> R.layout.base_activity_floating_toolbar
                scrollingToolbar() -> R.layout.base_activity_scrolling_toolbar
                else -> R.layout.base_activity
            }
        )

        tvPageName = findViewById(R.id.tvPageName)
        holderToolbar = findViewById(R.id.holderToolbar)
        vBaseContent = findViewById(R.id.vBaseContent)
        vBaseLoader = findViewById(R.id.basePageLoader)

        srlBase = findViewById<SwipeRefreshLayout?>(R.id.srlBase)?.apply {
            isEnabled = enableRefresh
            // The spinner is stopped immediately and the listener is invoked. Any visible progress
            // is up to the listener.
            setOnRefreshListener {
                isRefreshing = false
                onRefreshListener?.invoke()
            }
        }

        val contentRes = contentView()
        // A value of 0 or less means no content: the stub is never inflated and v stays null.
        if (contentRes > 0) {
            vBaseContent.layoutResource = contentView()
            v = vBaseContent.inflate()
        }

        // The banner is shown only when debuggable and showPageName() are both true. Its colour
        // and text are set either way, and tapping it copies the simple class name only in
        // debuggable builds.
        ViewUtils.visibleOrGone(debugConfiguration.debuggable && showPageName(), tvPageName)
        tvPageName?.updateBackgroundColor(R.color.redPrimary)
        tvPageName?.text = "PROD : ${javaClass.simpleName}"
        if (debugConfiguration.debuggable) {
            tvPageName?.safeClick {
                copyToClipboard(javaClass.simpleName)
            }
        }

        // Without this, holderToolbar is never inflated and every toolbar field stays null.
        if (showToolbar()) {
            setupToolbar()
        }

        // The loader is always inflated and handed to loadingDialog, so the full-loading methods
        // work whether or not a toolbar exists.
        vBaseLoader.layoutResource = loadingView()
        loadingDialog.initialize(vBaseLoader.inflate())
    }

    open fun subtitleColor(): Int? = null

    /**
     * Returns null when the layout has no holderToolbar. A ViewStub can be inflated only once, and
     * the private setupToolbar() calls this a single time from setupView.
     */
    private fun inflateToolbar(): View? {
        holderToolbar?.layoutResource = toolbarView()
        return holderToolbar?.inflate()
    }

    /**
     * Can be overridden or called with another view. A null v leaves every field null, and the
     * steps after the lookups then affect nothing.
     */
    open fun setupToolbar(v: View?) {
        toolbar = v?.findViewById(R.id.baseToolbar)
        tvBaseTitle = v?.findViewById(R.id.tvBaseTitle)
        vSpacer = v?.findViewById(R.id.vBaseSpacer)
        tvSubTitle = v?.findViewById(R.id.tvBaseSubTitle)
        tvSubTitleShimmer = v?.findViewById(R.id.tvBaseSubTitleShimmer)
        ivLeft = v?.findViewById(R.id.ivBaseLeft)
        ivRight = v?.findViewById(R.id.ivBaseRight)
        ivNotifRight = v?.findViewById(R.id.ivNotifBaseRight)
        ivSecondRight = v?.findViewById(R.id.ivBaseRight2)
        ivSecondNotifRight = v?.findViewById(R.id.ivNotifBaseRight2)
        btnRight = v?.findViewById(R.id.btnBaseRight)
        ivCompanyLogo = v?.findViewById(R.id.ivCompanyLogo)

        // This is always true when reached from setupView, but it lets an overriding subclass hide
        // the bar.
        ViewUtils.visibleOrGone(showToolbar(), toolbar)

        ViewUtils.visibleOrGone(showLeftIcon(), ivLeft)
        ViewUtils.visibleOrGone(showRightIcon(), ivRight)
        ViewUtils.visibleOrGone(showSecondRightIcon(), ivSecondRight)

        // Icons are loaded from the resource ids given by the res*Icon() hooks, even for icons
        // that were just hidden.
        ivLeft?.let { Glide.with(this).load(resLeftIcon()).into(it) }
        ivRight?.let { Glide.with(this).load(resRightIcon()).into(it) }
        ivSecondRight?.let { Glide.with(this).load(resSecondRightIcon()).into(it) }

        // A drawable from toolbarDrawable() takes priority. toolbarColor() applies only when that
        // hook returns null.
        toolbarDrawable()?.let {
            toolbar?.background = ContextCompat.getDrawable(this, it)
        } ?: run {
            toolbar?.setBackgroundColor(ContextCompat.getColor(this, toolbarColor()))
        }

        toolbarElevation()?.let {
            // The integer is taken as dp: for example, 4 becomes 4f run through the dp extension
            // before it is set as elevation.
            toolbar?.elevation = it.toFloat().dp
        }

        titleSize().let {
            setTitleSize(it)
        }

        tvBaseTitle?.setTextColor(ContextCompat.getColor(this, tintColor()))
        // The subtitle uses subtitleColor() when non-null and falls back to tintColor(), which the
        // title and icons always use.
        tvSubTitle?.setTextColor(
            ContextCompat.getColor(
                this,
                subtitleColor() ?: tintColor()
            )
        )
        ivLeft?.updateTint(tintColor())
        ivRight?.updateTint(tintColor())
        ivSecondRight?.updateTint(tintColor())

        // The default left action is back. Calling onLeftIconClicked later replaces it, because
        // setOnClickListener keeps only one listener.
        onLeftIconClicked {
            onBackPressed()
        }
    }

    private fun setupToolbar() {
        val view = inflateToolbar()
        setupToolbar(view)
    }

    open fun resLeftIcon(): Int = R.drawable.ic_back
    open fun resRightIcon(): Int = R.drawable.ic_next
    open fun resSecondRightIcon(): Int = R.drawable.ic_next

    open fun toolbarColor(): Int = R.color.toolbar_color

    open fun floatingToolbar(): Boolean = false

    open fun scrollingToolbar(): Boolean = false

    open fun tintColor(): Int = R.color.white

    open fun toolbarDrawable(): Int? = null
    /**
     * A null image leaves the current background unchanged.
     */
    fun setToolbarDrawable(@DrawableRes image: Int?) {
        image?.let {
            toolbar?.background = ContextCompat.getDrawable(this, it)
        }
    }

    open fun toolbarElevation(): Int? = null

    /**
     * The value is applied as given, unlike toolbarElevation(), which goes through dp.
     */
    fun setToolbarElevation(value: Float) {
        toolbar?.elevation = value
    }

    /**
     * Takes a resolved colour int, not a colour resource id as tintColor() does. A null value
     * changes nothing.
     */
    fun updateToolbarRightIconTint(@ColorInt icon: Int?) {
        icon?.let { ivRight?.updateTint(it) }
    }

    open fun showToolbar(): Boolean = false

    open fun showPageName(): Boolean = true

    open fun showLeftIcon(): Boolean = true

    open fun showRightIcon(): Boolean = false

    open fun showSecondRightIcon(): Boolean = false

    @Suppress("MemberVisibilityCanBePrivate")
    open fun showRightIcon(imageRes: Int, onClick: ((View) -> Unit)? = null) {
        // The second `?: return` repeats the check because ivRight is a mutable property and
        // cannot be smart-cast. A null onClick keeps any earlier listener.
        visible(ivRight ?: return)
        Glide.with(this).load(imageRes).into(ivRight ?: return)

        onClick?.let { ivRight?.safeClick(it) }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    open fun showRightIcon(drawable: Drawable?, onClick: ((View) -> Unit)? = null) {
        visible(ivRight ?: return)
        Glide.with(this).load(drawable).into(ivRight ?: return)

        onClick?.let { ivRight?.safeClick(it) }
    }

    open fun showRightNotifIcon(imageRes: Int) {
        visible(ivNotifRight ?: return)
        Glide.with(this).load(imageRes).into(ivNotifRight ?: return)
    }

    fun hideRightIcon() {
        ViewUtils.gone(ivRight)
    }

    fun hideRightNotifIcon() {
        ViewUtils.gone(ivNotifRight)
    }

    open fun showSecondRightIcon(imageRes: Int, onClick: ((View) -> Unit)? = null) {
        // The explicit check and both elvis returns each exit when no toolbar was inflated.
        if (ivSecondRight == null) {
            return
        }

        visible(ivSecondRight ?: return)
        Glide.with(this).load(imageRes).into(ivSecondRight ?: return)

        onClick?.let { ivSecondRight?.safeClick(it) }
    }

    open fun showSecondRightNotifIcon(imageRes: Int) {
        visible(ivSecondNotifRight ?: return)
        Glide.with(this).load(imageRes).into(ivSecondNotifRight ?: return)
    }

    fun hideSecondRightIcon() {
        ViewUtils.gone(ivSecondRight)
    }

    fun hideSecondNotifRightIcon() {
        ViewUtils.gone(ivSecondNotifRight)
    }

    /**
     * The text colour is a resource id resolved through ContextCompat. The click goes through the
     * onClick utility rather than a plain listener.
     */
    open fun showRightButton(text: String?, @ColorRes textColorRes: Int, onClick: (View) -> Unit) {
        visible(btnRight)
        btnRight?.text = text
        btnRight?.setTextColor(ContextCompat.getColor(this, textColorRes))
        btnRight?.safeClick(onClick)
    }

    open fun showRightButton(@StringRes text: Int, @ColorRes textColorRes: Int, onClick: (View) -> Unit) =
        showRightButton(getString(text), textColorRes, onClick)

    /**
     * Defaults the text colour to white.
     */
    open fun showRightButton(@StringRes text: Int, onClick: (View) -> Unit) =
        showRightButton(getString(text), R.color.white, onClick)

    open fun hideRightButton() {
        gone(btnRight)
    }

    /**
     * Looks the view up by id on every call instead of using the cached field. Callers should use
     * it only when the toolbar layout was inflated, because the return type is non-null.
     */
    fun getRightButton(): Button = findViewById(R.id.btnBaseRight)

    fun getRightIconView(): ImageView = findViewById(R.id.ivBaseRight)

    fun getSecondRightIconView(): ImageView = findViewById(R.id.ivBaseRight2)

    fun getLeftIconView(): ImageView? = ivLeft

    @Suppress("MemberVisibilityCanBePrivate")
    open fun getIntentParamData(paramKey: String): String {
        val data: Uri? = intent.data ?: Uri.EMPTY

        return when  {
            data == Uri.EMPTY -> ""
            else -> data?.getQueryParameter(paramKey) ?: ""
        }
    }

    fun getStringExtra(key: String): String {
        // Returns "" when the extra is absent, so callers never see null.
        return intent.getStringExtra(key) ?: ""
    }

    protected fun setTitleSize(size: Int) {
        // The value is in sp. Zero or negative falls back to 18, matching the default of
        // titleSize().
        tvBaseTitle?.textSize = if (size <= 0) 18f else size.toFloat()
    }

    protected fun showHeader(show: Boolean) {
        ViewUtils.visibleOrGone(show, toolbar)
    }

    open fun titleSize(): Int = 18

    /**
     * Both overrides route to the String version without calling super, so only tvBaseTitle
     * changes.
     */
    override fun setTitle(@StringRes titleId: Int) {
        setTitle(getString(titleId))
    }

    override fun setTitle(title: CharSequence?) {
        setTitle(title.toString())
    }

    protected fun setTitle(title: String) {
        // An empty title hides the title view instead of leaving a blank gap.
        ViewUtils.visibleOrGone(title.isNotEmpty(), tvBaseTitle)
        tvBaseTitle?.text = title
    }

    protected fun setColorTitle(@ColorRes textColorRes: Int) {
        tvBaseTitle?.setTextColor(ContextCompat.getColor(this, textColorRes))
    }

    protected fun setSubTitle(subTitle: String?) {
        // The subtitle and spacer are shown or hidden together. Null is shown as "".
        ViewUtils.visibleOrGone(!subTitle.isNullOrEmpty(), tvSubTitle, vSpacer)
        tvSubTitle?.text = subTitle ?: ""
    }

    protected fun setSubTitle(@StringRes textRes: Int) {
        setSubTitle(getString(textRes))
    }

    protected fun setSubTitle(subTitle: SpannableStringBuilder?) {
        ViewUtils.visibleOrGone(!subTitle.isNullOrEmpty(), tvSubTitle, vSpacer)
        tvSubTitle?.text = subTitle ?: ""
    }

    protected fun showShimmerSubTitle() {
        // The shimmer replaces the subtitle and spacer while content loads.
        visible(tvSubTitleShimmer)
        gone(tvSubTitle, vSpacer)
    }

    protected fun hideShimmerSubTitle() {
        gone(tvSubTitleShimmer)
        // The subtitle comes back only if it already holds text. For example, a setSubTitle(null)
        // made during loading keeps it hidden.
        ViewUtils.visibleOrGone(!tvSubTitle?.text.isNullOrEmpty(), tvSubTitle, vSpacer)
    }

    protected fun setCompanyLogo(logoUrl: String?, width: Int? = null, height: Int? = null) {
        ivCompanyLogo?.let {
            // A null URL hides the logo, but loadFull still runs with the default logo as
            // placeholder and error image.
            ViewUtils.visibleOrGone(logoUrl != null, it)
            it.loadFull(
                imageUri = logoUrl,
                placeholderRes = R.drawable.img_company_logo_default,
                errorRes = R.drawable.img_company_logo_default
            )

            // adjust sizes
            it.layoutParams = it.layoutParams.apply {
                // Null width or height keeps the current layout value. Given values are
                // layout-param pixels.
                this.width = width ?: this.width
                this.height = height ?: this.height
            }
        }
    }

    fun getTitleView(): TextView? {
        return tvBaseTitle
    }

    fun getSubTitleView(): TextView? {
        return tvSubTitle
    }

    protected fun onLeftIconClicked(onClick: (View) -> Unit) {
        // Replaces any earlier listener, including the default back action from setupToolbar.
        ivLeft?.setOnClickListener { onClick.invoke(it) }
    }

    protected fun onRightIconClicked(onClick: (View) -> Unit) {
        ivRight?.setOnClickListener { onClick.invoke(it) }
    }

    protected fun setLeftIconRes(@DrawableRes res: Int) {
        ivLeft?.setImageDrawable(ContextCompat.getDrawable(this, res))
    }

    protected fun setRightIconRes(@DrawableRes res: Int) {
        ivRight?.setImageDrawable(ContextCompat.getDrawable(this, res))
    }

    fun setLeftIconVisibility(visible: Boolean) {
        ViewUtils.visibleOrGone(visible, ivLeft)
    }

    protected fun toggleLeftIcon(visible: Boolean) {
        // Unlike setLeftIconVisibility, this uses invisible, which keeps the icon's space so the
        // title does not shift.
        ViewUtils.visibleOrInvisible(visible, ivLeft)
    }

    protected fun toggleRightIcon(visible: Boolean) {
        ViewUtils.visibleOrInvisible(visible, ivRight)
    }

    protected fun setToolbarColor(@ColorRes color: Int) {
        toolbar?.setBackgroundColor(ContextCompat.getColor(this, color))
    }

    @Suppress("LongMethod")
    abstract fun initInjector()

    @Suppress("LongMethod")
    abstract fun initView()

    @LayoutRes
    abstract fun contentView(): Int

    protected fun getLeftButton(): View? {
        return ivLeft
    }

    override fun onMessage(message: String?) {
        // Short toast centered on screen.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }

    override fun onMessage(@StringRes stringResId: Int) {
        onMessage(getString(stringResId))
    }

    override fun onAlert(message: String) {
        alert(message)
    }

    override fun onAlert(title: String, message: String) {
        alert(title, message)
    }

    override fun isNetworkConnect(): Boolean = NetworkUtils.connection(this)

    override fun hideKeyboard() {
        KeyboardUtils.hide(this)
    }

    /**
     * Does nothing unless debuggable. Messages longer than 2000 characters, for example 2500, go
     * to longLog instead of Log.d.
     */
    override fun log(message: Any?) {
        if (!debugConfiguration.debuggable) return

        val maxLogSize = 2000
        if ((message?.toString()?.length ?: 0) > maxLogSize) {
            longLog(message)
        } else {
            Log.d(localClassName, message?.toString() ?: "")
        }
    }

    /**
     * Unlike the Any? overload, a long throwable message is passed to longLog and then still
     * logged with Log.e and the stack trace.
     */
    override fun log(message: Throwable?) {
        if (!debugConfiguration.debuggable) return

        val maxLogSize = 2000
        if ((message?.localizedMessage?.length ?: 0) > maxLogSize) {
            longLog(message)
        }
        Log.e(localClassName, message?.localizedMessage, message)
    }

    @Suppress("LongMethod")
    override fun longLog(any: Any?) {
    }

    /**
     * Unknown errors and network errors share the same fixed "Network Error" title.
     */
    override fun onUnknownError(errorMessage: String) {
        alert("Network Error", errorMessage)
    }

    override fun onNetworkTimeout() {
        alert("Connection Timeout", "Oops Connection Timeout")
    }

    override fun onNetworkError(message: String) {
        alert("Network Error", message)
    }

    override fun fatalError(message: String) {
        // The dialog's button, labelled from R.string.BACK, finishes the activity.
        showFatalError("Fatal Error\n$message", getString(R.string.BACK)) {
            finish()
        }
    }

    /**
     * These delegate to the loadingDialog initialized in setupView, so call them only after
     * onCreate.
     */
    fun showFullLoading() {
        this.loadingDialog.show()
    }

    fun showFullLoadingWithMessage(message: String) {
        this.loadingDialog.showWithDescription(message)
    }

    fun hideFullLoading() {
        this.loadingDialog.dismiss()
    }

    protected val isFullLoadingVisible: Boolean get() = loadingDialog.isShowLoading

    /**
     * Returns the app name and changes no view.
     */
    protected fun setTitle(): String = getString(R.string.app_name)

    override val currentContext: BaseActivity
        get() = this

    /*
        logger
     */
    override fun onNewIntent(intent: Intent?) {
        // Logs the whole new intent as a URI with each ';' turned into a newline, so every field
        // gets its own line. The text passes through cleanPercentageToEscapeFormatter twice before
        // Timber gets it.
        intent?.run {
            val tag = LogWrapper.tag("FCM-Debug")

            val log = cleanPercentageToEscapeFormatter(
                cleanPercentageToEscapeFormatter(toUri(0).replace(";", "\n"))
            )
            // Uses the wrapper's tag when one has been set and otherwise Timber's default tag.
            tag.takeIf { it.hasSetTag() }
                ?.let { Timber.tag(LogWrapper.getTAG(tag)).d(log) }
                ?: Timber.d(log)
        }

        super.onNewIntent(intent)
        // Stores the new intent so that later intent, getStringExtra and getIntentParamData reads
        // see it rather than the launching one.
        setIntent(intent)
    }
}
