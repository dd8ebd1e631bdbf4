/*
 * Runs a form screen for resubmitting KYC data, backed by a view model that holds the form items
 * and calls back through VResubmitKYC. The recycler adapter is built over the view model's data,
 * and its pick events open picker screens through result launchers. Each picker is sent the item's
 * position in a "POSITION" extra and is expected to return it, so the view model knows which item
 * to update. A missing position arrives as -1. Loading, submit and error callbacks switch the
 * full-screen overlay and the action button between enabled and disabled.
 */
package id.co.brasaren.feature.kyc.pages.resubmitKYC

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.alertOrBack
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.generateIntent
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.utils.PermissionUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.layout.utils.ImagePickerType
import id.co.brasaren.base.style.extentions.setFont
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.glideImageGetter.GlideUrlBitmapDownloader
import id.co.brasaren.core.kyc.model.response.ResponseKYCForm
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.di.KYCActivity
import id.co.brasaren.feature.kyc.di.KYCComponent
import id.co.brasaren.feature.kyc.utils.openVideoPicker
import io.square1.richtextlib.ui.RichContentView
import io.square1.richtextlib.v2.RichTextV2
import java.io.File

class AResubmitKYC : KYCActivity(), VResubmitKYC {
    /**
     * Created in initView from the view model's data, and every pick handler is attached to it
     * there, so it must not be used before initView runs.
     */
    private lateinit var adapter: AdaResubmitFormItem
    /**
     * The five launchers are assigned only in registerForActivityResults. Launching one before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var pickBankResult: ActivityResultLauncher<Intent>
    private lateinit var pickCameraResult: ActivityResultLauncher<Intent>
    private lateinit var pickCityResult: ActivityResultLauncher<Intent>
    private lateinit var pickSignatureResult: ActivityResultLauncher<Intent>
    private lateinit var pickVideoResult: ActivityResultLauncher<Intent>
    private val vm: VMResubmitKYC by viewModels()

    override fun injectComponent(component: KYCComponent) {
        component.inject(vm)
    }

    override fun tintColor(): Int {
        return R.color.text
    }

    override fun toolbarColor(): Int {
        return R.color.toolbar_color_light
    }

    override fun contentView(): Int {
        return R.layout.a_resubmit_kyc
    }

    /**
     * Order matters: the view model is attached before the adapter reads vm.data, the handlers are
     * attached before any row can fire them, and onReady comes last so load callbacks find a ready
     * adapter and button.
     */
    override fun initView() {
        vm.setLifecycle(this)
        vm.attachView(this)
        // Rows render from vm.data. The view callbacks below redraw them with notify calls after
        // the view model changes an item.
        adapter = AdaResubmitFormItem(vm.data)
        setupRecyclerView(findViewById<RecyclerView>(R.id.rvList), adapter)
        findViewById<MaterialButton>(R.id.btnAction).onClick {
            vm.onActionClicked()
        }
        registerForActivityResults()
        actionOnEventCityPick()
        actionOnBankPick()
        actionOnImagePick()
        actionOnSignaturePick()
        actionOnVideoPick()
        actionOnDropdownItemPick()
        vm.onReady()
    }

    private fun actionOnEventCityPick() {
        // Opens the city picker with "other" turned off and typing turned on. The position the
        // picker returns selects the row that onCityUpdated changes.
        adapter.onCityPick = { _, position ->
            openActivityWithLauncher(
                "city_picker", pickCityResult,
                Bundle().apply {
                    putInt("POSITION", position)
                    putBoolean("ENABLE_OTHER", false)
                    putBoolean("ENABLE_TYPING", true)
                }
            )
        }
    }

    private fun actionOnBankPick() {
        adapter.onBankPick = { _, position ->
            openActivityWithLauncher(
                "bank_picker", pickBankResult,
                Bundle().apply { putInt("POSITION", position) }
            )
        }
    }

    private fun actionOnImagePick() {
        // cameraMode may be null, in which case the MODE extra is stored as null. The ID_CARD type
        // is sent for every image row.
        adapter.onImagePick = { _, position, cameraMode ->
            askPermissions(PermissionUtils.CAMERA_PERMISSION) {
                // Launched inside the askPermissions block, so the camera screen opens only
                // through that permission path.
                pickCameraResult.launch(
                    generateIntent(
                        cameraClass,
                        Bundle().apply {
                            putString("MODE", cameraMode?.name)
                            putString("TYPE", ImagePickerType.ID_CARD.name)
                            putInt("POSITION", position)
                        }
                    )
                )
            }
        }
    }

    private fun actionOnSignaturePick() {
        // Signature capture needs no permission request here. Its result is handled like a camera
        // image, with a different extra key.
        adapter.onSignaturePick = { _, pos ->
            pickSignatureResult.launch(
                generateIntent(
                    "signature", Bundle().apply {
                        putInt("POSITION", pos)
                    }
                )
            )
        }
    }

    private fun actionOnVideoPick() {
        adapter.onVideoPick = { _, pos ->
            askPermissions(PermissionUtils.VIDEO_PERMISSION) {
                // The overlay is shown before the picker opens. A cancelled or pathless result hides
                // it; otherwise a later callback from the view model does.
                showFullLoading()
                pickVideoResult.launch(openVideoPicker("", false, pos))
            }
        }
    }

    private fun actionOnDropdownItemPick() {
        // A dropdown choice can change other fields through checkAdditionalField, so the whole
        // list is redrawn instead of one row.
        adapter.onDropDownPick = { item, pos ->
            vm.checkAdditionalField(item, pos)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Back closes the module with RESULT_CANCELED in every case, so leaving this way never reports
     * success to the caller.
     */
    override fun onBackPressed() {
        closeModule(RESULT_CANCELED)
    }

    private fun registerForActivityResults() {
        // Only RESULT_OK is used. With no result intent the position falls back to -1, and ID and
        // NAME are passed on as null.
        pickCityResult = registerForActivityResult {
            if (it.resultCode == RESULT_OK) {
                vm.onCityUpdated(
                    it.data?.getIntExtra("POSITION", -1) ?: -1,
                    it.data?.getStringExtra("ID"),
                    it.data?.getStringExtra("NAME")
                )
            }
        }
        // The bank result passes NAME before CODE, matching the order of onBankUpdated's
        // parameters.
        pickBankResult = registerForActivityResult {
            if (it.resultCode == RESULT_OK) {
                vm.onBankUpdated(
                    it.data?.getIntExtra("POSITION", -1) ?: -1,
                    it.data?.getStringExtra("NAME"),
                    it.data?.getStringExtra("CODE")
                )
            }
        }
        // A result with no usable URI is dropped without telling the view model, so the row keeps
        // its old image.
        pickCameraResult = registerForActivityResult {
            if (it.resultCode == RESULT_OK) {
                // Typed parcelable lookup exists only from API 33 on
                val imageUri =
                    it.data?.let { data ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getParcelableExtra("URI", Uri::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            data.getParcelableExtra<Parcelable>("URI") as? Uri
                        }
                    }
                if (imageUri != null) {
                    vm.onImageUpdated(it.data?.getIntExtra("POSITION", -1) ?: -1, imageUri)
                }
            }
        }
        // Same handling as the camera result, but the URI is read from "signature_uri" and goes to
        // the same onImageUpdated.
        pickSignatureResult = registerForActivityResult {
            if (it.resultCode == RESULT_OK) {
                val imageUri = it.data?.let { data ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelableExtra("signature_uri", Uri::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelableExtra<Parcelable>("signature_uri") as? Uri
                    }
                }
                if (imageUri != null) {
                    vm.onImageUpdated(it.data?.getIntExtra("POSITION", -1) ?: -1, imageUri)
                }
            }
        }
        pickVideoResult = registerForActivityResult {
            // Example: RESULT_OK with a "file" path skips this hide, and the overlay stays until
            // the view model calls back. RESULT_CANCELED, or RESULT_OK without "file", hides it
            // here.
            if (it.resultCode != RESULT_OK || it.data?.getStringExtra("file") == null) hideFullLoading()
            if (it.resultCode == RESULT_OK) {
                val filePath = it.data?.getStringExtra("file")
                filePath?.let { path ->
                    val file = File(path)
                    // Uri.parse on a plain path gives a Uri with no scheme. The File is passed
                    // alongside it for direct access.
                    vm.onVideoUpdated(it.data?.getIntExtra("POSITION", -1) ?: -1, Uri.parse(file.path), file)
                }
            }
        }
    }

    /**
     * While data loads, both the content and the action button are hidden and the button is
     * disabled, so nothing can be submitted.
     */
    override fun showLoadingData() {
        ViewUtils.disable(findViewById<MaterialButton>(R.id.btnAction))
        showFullLoading()
        ViewUtils.invisible(
            findViewById<NestedScrollView>(R.id.vContent),
            findViewById<MaterialButton>(R.id.btnAction)
        )
    }

    /**
     * Shows the content, redraws every row with the loaded data, and moves focus to the action
     * button.
     */
    override fun successLoadData() {
        enable(findViewById<MaterialButton>(R.id.btnAction))
        hideFullLoading()
        ViewUtils.visible(
            findViewById<NestedScrollView>(R.id.vContent),
            findViewById<MaterialButton>(R.id.btnAction)
        )
        adapter.notifyDataSetChanged()
        findViewById<MaterialButton>(R.id.btnAction).requestFocus()
    }

    override fun failedLoadData(error: Throwable?) {
        hideFullLoading()
        disable(findViewById<MaterialButton>(R.id.btnAction))
        // The retry action calls onReady again, which restarts the same load path.
        alertOrBack(error?.message.orEmpty(), getString(R.string.TRY_AGAIN)) { vm.onReady() }
    }

    /**
     * Title and button text fall back to string resources when the response leaves them null. The
     * subtitle and description change only when present.
     */
    override fun setupPage(data: ResponseKYCForm) {
        setTitle(data.title ?: getString(R.string.KYC_RESUBMIT_TITLE))
        data.subTitle?.let {
            setSubTitle(it)
        }
        data.description?.let {
            // The description view is shown only when description is non-null. It gets a Lato
            // font, Glide-backed image loading, and HTML converted to rich text.
            visible(findViewById<RichContentView>(R.id.tvDescription))
            ResourcesCompat.getFont(this, R.font.lato_regular)?.let { font ->
                findViewById<RichContentView>(R.id.tvDescription).setFont(font)
            }
            findViewById<RichContentView>(R.id.tvDescription).setUrlBitmapDownloader(GlideUrlBitmapDownloader(this))
            findViewById<RichContentView>(R.id.tvDescription).setText(RichTextV2.textFromHtml(this, it))
        }
        findViewById<MaterialButton>(R.id.btnAction).text = data.buttonText ?: getString(R.string.SAVE)
        visible(findViewById<MaterialButton>(R.id.btnAction))
    }

    /**
     * The flag is ignored, and an empty result only removes the overlay.
     */
    override fun showNoData(show: Boolean) {
        hideFullLoading()
    }

    /**
     * A validation or data error re-enables the button and redraws every row so each one can show
     * its own error state.
     */
    override fun notifyHasError() {
        hideFullLoading()
        enable(findViewById<MaterialButton>(R.id.btnAction))
        adapter.notifyDataSetChanged()
    }

    /**
     * Ends the overlay left by a pick, such as the video flow, and redraws only the changed row.
     */
    override fun notifyDataChange(pos: Int) {
        hideFullLoading()
        adapter.notifyItemChanged(pos)
    }

    override fun showSubmittingData() {
        showFullLoading()
        disable(findViewById<MaterialButton>(R.id.btnAction))
    }

    /**
     * A successful submit closes the module with RESULT_OK after a toast, the only path here that
     * returns success.
     */
    override fun successSubmitData() {
        hideFullLoading()
        toast(getString(R.string.KYC_RESUBMIT_SUCCESS_TOAST))
        closeModule(RESULT_OK)
    }

    override fun failedSubmitData(error: Throwable?) {
        hideFullLoading()
        enable(findViewById<MaterialButton>(R.id.btnAction))
        alert(error?.message.orEmpty(), getString(R.string.TRY_AGAIN))
    }

    /**
     * The reload action asks the view model to fetch occupation data again for the same row
     * position.
     */
    override fun failedGetOccupationData(error: Throwable?, pos: Int) {
        hideFullLoading()
        enable(findViewById<MaterialButton>(R.id.btnAction))
        alert(error?.message.orEmpty(), getString(R.string.RELOAD)) {
            vm.getOccupationData(pos)
        }
    }

    override fun showToolbar(): Boolean {
        return true
    }
}
