/*
 * Builds a screen for composing a feed post from text, up to three picked images and
 * dollar-prefixed stock tags. Clicks and text edits become FeedCreatePostAction values sent
 * through a channel that initView drains into the view model's processEvent. The view model's
 * state flow is collected while the screen is STARTED and routed to handlers, and an Idle action
 * is sent back after any other state is handled. Two lazy adapters hold the picked images and the
 * stock suggestions. The submit button is re-evaluated whenever the text or image list changes,
 * and a created post is returned to the caller as an activity result.
 */
package sen.com.learn.pages.feedCreatePost

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.extentions.watchText
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.layout.customView.Alert
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.layout.popup.BrasarenPopupImageV2
import id.co.brasaren.base.layout.utils.ImagePickerType
import id.co.brasaren.base.layout.utils.openImagePicker
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.base.style.utils.ViewUtils
import java.util.UUID
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sen.com.learn.R
import sen.com.learn.di.EducationSubComponent
import sen.com.learn.di.InjectionLearnActivity
import sen.com.learn.fragments.feed.adapter.PostCardFeedModel
import sen.com.learn.fragments.productPicker.CommunityProductPickerFragment
import sen.com.learn.fragments.productPicker.model.CommunityProductModel
import sen.com.learn.pages.feedCreatePost.cashTagAttachmentList.CashTagAttachmentListAdapter
import sen.com.learn.pages.feedCreatePost.imageAttachmentList.ImageAttachmentListAdapter
import sen.com.learn.pages.feedCreatePost.model.CashTagAutoCompleteModel
import sen.com.learn.pages.feedCreatePost.model.PickedImageModel

class FeedCreatePostActivity : InjectionLearnActivity(),
    CommunityProductPickerFragment.OnItemSelectedListener {

    companion object {
        /**
         * Extra key the image picker result is read from, holding a FileData.
         */
        const val DATA = "DATA"
        /**
         * Extra key under which the created post is returned to the calling screen.
         */
        const val CREATE_POST_DATA_KEY = "CREATE_POST_DATA_KEY"
    }

    /**
     * Assigned in setupLauncher during initView, so onHandleAddImage must not run before initView.
     */
    private lateinit var pickImage: ActivityResultLauncher<Intent>
    private val feedCreatePostViewModel: FeedCreatePostViewModel by viewModels()
    /**
     * With the default rendezvous capacity, trySend never suspends the caller and only hands an
     * action over when the collector started in initView is ready to receive it.
     */
    internal val actionFeedCreatePost = Channel<FeedCreatePostAction>()
    /**
     * Upper bound for the submit rule in onHandleSubmitButton and the total shown by the character
     * counter.
     */
    private var postTextMaxLength = 5000
    private val imageAttachmentListAdapter: ImageAttachmentListAdapter by lazy {
        ImageAttachmentListAdapter().apply {
            // Clicking a thumbnail opens a full-screen preview starting at that image.
            onItemClick = { _, position ->
                onHandleAddImageClick(position)
            }
            // A removal may leave zero images, so the submit button is recomputed from the current
            // text.
            onItemRemoved = {
                onHandleSubmitButton(findViewById<EditText>(R.id.etPost).text.toString())
            }
        }
    }

    private val cashTagAttachmentListAdapter: CashTagAttachmentListAdapter by lazy {
        CashTagAttachmentListAdapter().apply {
            // Picking a suggestion rewrites the tag being typed at the end of the post text.
            onItemClick = { item, _ ->
                onHandleAddCashTagClick(
                    item = item,
                    text = findViewById<EditText>(R.id.etPost).text.toString()
                )
            }
        }
    }
    override fun injectComponent(component: EducationSubComponent) {
        // Injects into the instance created by viewModels(), so the activity and the injector
        // share one view model.
        component.inject(viewModel = feedCreatePostViewModel)
    }

    override fun contentView(): Int {
        return R.layout.community_feed_create_post_activity
    }

    override fun initView() {
        lifecycle.addObserver(feedCreatePostViewModel)
        // consumeAsFlow lets the channel be collected only once; the collection lives in
        // lifecycleScope and stops when the activity is destroyed.
        actionFeedCreatePost
            .consumeAsFlow()
            .onEach {
                feedCreatePostViewModel.processEvent(action = it)
            }
            .launchIn(lifecycleScope)
        // The launcher is registered here, during initView, before any click can launch it.
        setupLauncher()
        setupObserver()
        setupEditText()
        setupOnClick()
        setupList()
    }

    private fun setupLauncher() {
        pickImage = registerForActivityResult(activity = this) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    val data = result?.data
                    data?.let {
                        // From API 33 the typed getSerializableExtra overload is used; older
                        // versions cast, and a wrong type gives null so no image is added.
                        val getData = if (Build.VERSION.SDK_INT >= 33) {
                            it.getSerializableExtra(DATA, FileData::class.java)
                        } else {
                            it.getSerializableExtra(DATA) as? FileData
                        }
                        getData?.let { fileData ->
                            addImage(fileData = fileData)
                        }
                    }
                } catch (error: Exception) {
                    // Any exception while reading the result extra is reported as a toast instead
                    // of being thrown out of the callback.
                    val errorMessage = getString(R.string.COMMUNITY_PICKED_IMAGE_ERROR)
                    toast(errorMessage)
                }
            }
        }
    }

    private fun setupObserver() {
        launchAndRepeatOnLifecycle(
            state = Lifecycle.State.STARTED
        ) {
            feedCreatePostViewModel.state
                .onEach {
                    when (it) {
                        is FeedCreatePostState.Idle -> {
                            // no-op
                        }

                        is FeedCreatePostState.BackPressedState -> {
                            onHandleBackPressed()
                        }

                        is FeedCreatePostState.CreatePostResourceState -> {
                            onHandleCreatePostResource(resource = it.resource)
                        }

                        is FeedCreatePostState.StockSearch -> {
                            // An empty search result becomes null, so the suggestion list keeps
                            // whatever it showed before rather than being hidden.
                            val model = it.resource.takeIf { resource ->
                                resource.isNotEmpty()
                            }?.map { result ->
                                CashTagAutoCompleteModel(
                                    result.iconUrl.orEmpty(),
                                    result.code.orEmpty(),
                                    result.name.orEmpty()
                                )
                            }
                            model?.let { results ->
                                onShowCashTagAttachmentList(resource = results)
                            }
                        }
                    }
                    // Every handled non-Idle state is followed by an Idle action sent to the view
                    // model.
                    if (it !is FeedCreatePostState.Idle) {
                        actionFeedCreatePost.trySend(FeedCreatePostAction.Idle)
                    }
                }
                .collect()
        }
    }

    private fun setupEditText() {
        // Computes the initial button state from any text already in the field.
        findViewById<EditText>(R.id.etPost)?.also { editText ->
            onHandleSubmitButton(text = editText.text.toString())
            // On each change the counter shows for example "12/5000", then the button and the tag
            // search are re-evaluated.
            editText.watchText { text ->
                findViewById<TextView>(R.id.tvCharCounter)?.let { textView ->
                    textView.text = "${text.length}/$postTextMaxLength"
                }
                onHandleSubmitButton(text = text)
                onHandleCashTagAutoComplete(text = text)
            }
        }
    }

    private fun setupOnClick() {
        findViewById<ImageView>(R.id.ivBack).onClick {
            actionFeedCreatePost.trySend(FeedCreatePostAction.BackPressedAction)
        }
        findViewById<TextView>(R.id.tvAction).onClick {
            actionFeedCreatePost.trySend(
                FeedCreatePostAction.CreatePostAction(
                    content = findViewById<EditText>(R.id.etPost).text.toString(),
                    pickedPostImages = imageAttachmentListAdapter.allItems.filterNotNull()
                )
            )
        }
        // Clears any open suggestions before showing the stock picker bottom sheet.
        findViewById<AppCompatImageView>(R.id.ivCashTag).onClick {
            onHideCashTagAttachmentList()
            onHandleProductPicker()
        }
        findViewById<AppCompatImageView>(R.id.ivAddImage).onClick {
            // At three images the picker is not opened and a warning message is shown in the
            // success snackbar style.
            if (imageAttachmentListAdapter.itemCount >= 3) {
                val message = R.string.COMMUNITY_PICKED_IMAGE_WARNING_MESSAGE
                onShowSuccessSnackBar(message = message)
            } else {
                onHandleAddImage()
            }
        }
    }

    private fun onHandleProductPicker() {
        val bottomSheetFragment = CommunityProductPickerFragment.newInstance(
            type = CommunityProductPickerFragment.Type.STOCK,
            listener = this
        )
        bottomSheetFragment.show(
            supportFragmentManager,
            "CommunityProductPickerFragment"
        )
    }

    private fun setupList() {
        with(ViewUtils) {
            // Both lists are horizontal with a 14 dp gap between items.
            findViewById<RecyclerView>(R.id.rvImages).setupHorizontalRecyclerView(
                adapter = imageAttachmentListAdapter,
                itemOffSetDp = 14
            )

            findViewById<RecyclerView>(R.id.rvCashTags).setupHorizontalRecyclerView(
                adapter = cashTagAttachmentListAdapter,
                itemOffSetDp = 14
            )
        }
    }

    private fun onHandleAddImage() {
        val imagePicker = openImagePicker(
            pickerType = ImagePickerType.COMMUNITY_POST_IMAGE
        )

        pickImage.launch(imagePicker)
    }

    /**
     * Each image gets a fresh UUID id, and the image list is made visible once it has content.
     */
    private fun addImage(fileData: FileData) {
        visible(findViewById(R.id.rvImages))

        imageAttachmentListAdapter.addItem(
            item = PickedImageModel(
                id = UUID.randomUUID().toString(),
                image = fileData.file,
                type = PickedImageModel.Type.LARGE
            )
        )

        onHandleSubmitButton(findViewById<EditText>(R.id.etPost)?.text.toString())
    }

    /**
     * Enabled when at least one image is attached; otherwise the text length must be within 1 to
     * 5000. Example: no images and empty text gives disabled, one image and empty text gives
     * enabled.
     */
    internal fun onHandleSubmitButton(text: String) {
        val allItems = imageAttachmentListAdapter.allItems.size

        if (allItems > 0) {
            findViewById<TextView>(R.id.tvAction)?.isEnabled = true
        } else {
            findViewById<TextView>(R.id.tvAction)?.apply {
                isEnabled = (1..postTextMaxLength).contains(text.length)
            }
        }
        // The text colour follows the enabled flag set just above.
        findViewById<TextView>(R.id.tvAction)?.updateTextColor(
            colorRes = if (findViewById<TextView>(R.id.tvAction).isEnabled) {
                R.color.v3_interactive_enabled
            } else {
                R.color.v3_interactive_disabled
            }
        )
    }

    private fun onHandleCashTagAutoComplete(text: String) {
        // Texts shorter than two characters cannot hold a dollar sign followed by a character, so
        // nothing is searched.
        if (text.length < 2) return
        val lastIndexOfDollarSign = text.lastIndexOf(string = "$")

        var found = false
        if (lastIndexOfDollarSign > -1) {
            // The last dollar sign must be followed by one to three characters. Example: "buy $BB"
            // has length 7 and the sign at 4; 4 <= 5 and 3 <= 4, so "BB" is searched. "hi $ABCD"
            // fails because 3 > 8 - 4 - 1 does not hold (3 < 4), and a trailing "$" fails the
            // first test.
            found = lastIndexOfDollarSign <= text.length - 2 &&
                text.length - 4 <= lastIndexOfDollarSign
        }
        if (found == true) {
            val searchText = text.substring(
                startIndex = lastIndexOfDollarSign + 1
            )
            actionFeedCreatePost.trySend(
                FeedCreatePostAction.SearchStock(code = searchText)
            )
        }
    }

    /**
     * Finishing without setResult leaves the caller with the default cancelled result.
     */
    internal fun onHandleBackPressed() {
        finish()
    }

    internal fun onHandleCreatePostResource(
        resource: Resource<PostCardFeedModel>
    ) {
        // SUCCESS returns the post in the result intent and closes; ERROR restores the button and
        // hides the progress bar; LOADING swaps the button for the progress bar.
        when (resource.status) {
            Status.SUCCESS -> {
                val intent = Intent()
                intent.putExtra(CREATE_POST_DATA_KEY, resource.data)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            Status.ERROR -> {
                onShowErrorSnackBar(message = R.string.CREATE_POST_ERROR_MESSAGE)
                visible(findViewById<TextView>(R.id.tvAction))
                gone(findViewById<ProgressBar>(R.id.pgAction))
            }

            Status.LOADING -> {
                // Invisible rather than gone keeps the button's space in the layout while loading.
                ViewUtils.invisible(findViewById<TextView>(R.id.tvAction))
                visible(findViewById<ProgressBar>(R.id.pgAction))
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * Replaces the previous suggestions rather than appending to them.
     */
    internal fun onShowCashTagAttachmentList(resource: List<CashTagAutoCompleteModel>) {
        cashTagAttachmentListAdapter.clear()
        cashTagAttachmentListAdapter.addItems(resource)
        visible(findViewById(R.id.cashTagGroup))
    }

    private fun onHideCashTagAttachmentList() {
        cashTagAttachmentListAdapter.clear()
        gone(findViewById(R.id.cashTagGroup))
    }

    // region CommunityProductPickerFragment

    override fun onItemSelected(item: CommunityProductModel) {
        // Inserts at the cursor; an empty field gets "$NAME", a non-empty one gets " $NAME " so
        // the tag is separated from surrounding words.
        findViewById<EditText>(R.id.etPost)?.let { editText ->
            editText.text.insert(
                editText.selectionStart,
                if (editText.text.isEmpty()) {
                    "$${item.name}"
                } else {
                    " $${item.name} "
                }
            )
        }
    }

    // endregion

    // region ImageAttachmentListAdapter

    internal fun onHandleAddImageClick(position: Int) {
        // Every attached image file is turned into a file Uri so the preview can page through all
        // of them.
        val uriList = imageAttachmentListAdapter.allItems.map { item -> Uri.fromFile(item?.image) }

        BrasarenPopupImageV2(this)
            .withImages(uriList)
            .withDefaultPosition(position)
            .show()
    }

    // endregion

    // region CashTagAttachmentListAdapter
    internal fun onHandleAddCashTagClick(item: CashTagAutoCompleteModel, text: String) {
        // Uses the same one-to-three-character window after the last dollar sign as
        // onHandleCashTagAutoComplete.
        if (text.length < 2) return

        // The suggestion list is cleared before the text is rewritten.
        onHideCashTagAttachmentList()

        val lastIndexOfDollarSign = text.lastIndexOf(string = "$")

        var found = false
        if (lastIndexOfDollarSign > -1) {
            found = lastIndexOfDollarSign <= text.length - 2 &&
                text.length - 4 <= lastIndexOfDollarSign
        }
        val newText = if (found) {
            // Replaces from the last dollar sign to the end. Example: "buy $BB" with code BBCA
            // becomes "buy $BBCA " and the cursor moves to the end.
            text.replaceRange(
                range = lastIndexOfDollarSign until text.length,
                replacement = "$${item.code} "
            ).toString()
        } else {
            null
        }
        newText?.let {
            findViewById<EditText>(R.id.etPost).setText(newText)
            findViewById<EditText>(R.id.etPost).setSelection(newText.length)
        } ?: run {
            // When no partial tag matches, the code is inserted at the cursor as if picked from
            // the stock picker, using id -1.
            onItemSelected(
                item = CommunityProductModel(
                    id = -1,
                    name = item.code
                )
            )
        }
    }
    // endregion

    private fun onShowSuccessSnackBar(message: Int) {
        // The snackbar is shown for 3000 only when the container view exists in the layout.
        val container = findViewById<View>(R.id.snackbarContainer)
        container?.let {
            Alert(parent = container)
                .withMessage(msg = getString(message))
                .withDuration(duration = 3000)
                .withType(type = AlertSnackbarType.SUCCESS)
                .show()
        }
    }

    private fun onShowErrorSnackBar(message: Int) {
        // Same as the success snackbar but styled as an error.
        val container = findViewById<View>(R.id.snackbarContainer)
        container?.let {
            Alert(parent = container)
                .withMessage(msg = getString(message))
                .withDuration(duration = 3000)
                .withType(type = AlertSnackbarType.ERROR)
                .show()
        }
    }
}
