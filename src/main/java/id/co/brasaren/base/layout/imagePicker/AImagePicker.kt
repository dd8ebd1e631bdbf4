/*
 * Lets the user take a photo or pick a gallery image, then returns it to the caller as a FileData
 * extra "DATA" with RESULT_OK. initView reads the "TYPE" extra, registers four result launchers
 * and either goes straight to one source or shows a chooser dialog. A choice launches a
 * permission-check intent, and an OK result from it opens the camera or gallery. On Android 13 and
 * later the platform intents are used and their results are copied into cache files; earlier
 * versions use RxPaparazzo with optional uCrop settings. A cancelled chooser, a non-OK permission
 * result or a cancelled capture finishes the activity without a result.
 */
package id.co.brasaren.base.layout.imagePicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.Response
import com.yalantis.ucrop.UCrop
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.PermissionUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.popup.BrasarenListPopUp
import id.co.brasaren.base.layout.utils.CropOption
import id.co.brasaren.base.layout.utils.DialogType
import id.co.brasaren.base.layout.utils.ImagePickerType
import id.co.brasaren.base.layout.utils.SourceType
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import id.co.brasaren.base.navigation.utils.registerForActivityResult
import id.co.brasaren.base.style.utils.findButton
import id.co.brasaren.base.style.utils.findImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class AImagePicker : BrasarenNavigationActivity() {

    companion object {
        /**
         * Builds uCrop settings from theme colours plus the CropOption's freestyle, circle,
         * maximum size and aspect-ratio values; only the RxPaparazzo paths use it, so cropping
         * applies only below Android 13.
         */
        private fun getCropOption(context: Context, cropOption: CropOption): UCrop.Options {
            val options = UCrop.Options()

            options.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
            options.setStatusBarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            options.setActiveWidgetColor(ContextCompat.getColor(context, R.color.colorAccent))
            options.setCropGridColor(ContextCompat.getColor(context, R.color.transparent))
            options.setDimmedLayerColor(ContextCompat.getColor(context, R.color.transparent_grey))
            options.setFreeStyleCropEnabled(cropOption.freeStyle)
            options.setCircleDimmedLayer(cropOption.circleDimmedLayer)

            options.withMaxResultSize(cropOption.maxResultWidth, cropOption.maxResultHeight)
            options.withAspectRatio(cropOption.aspectRatioX, cropOption.aspectRatioY)

            return options
        }
    }

    /**
     * Collects the RxPaparazzo subscriptions so onDestroy can dispose them all together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Replaced in initView by the value parsed from the "TYPE" extra, and read later when the
     * permission launchers open a source.
     */
    private var type: ImagePickerType = ImagePickerType.DEFAULT

    /**
     * The pick launchers receive the result of the permission-check intent; the default launchers
     * receive the platform camera and gallery results.
     */
    private lateinit var pickCameraResult: ActivityResultLauncher<Intent>
    private lateinit var pickStorageResult: ActivityResultLauncher<Intent>
    private lateinit var defaultCameraResult: ActivityResultLauncher<Intent>
    private lateinit var defaultStorageResult: ActivityResultLauncher<Intent>

    override fun contentView() = R.layout.a_image_picker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing zero for both animations, before super, opens the activity with no enter
        // transition.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun initInjector() {}

    override fun initView() {
        // The extra must hold an enum constant name; a null, empty or unknown value, e.g. "FOO",
        // which makes valueOf throw, falls back to DEFAULT.
        val typeString = intent.getStringExtra("TYPE")

        this.type = if (!typeString.isNullOrEmpty()) {
            try {
                ImagePickerType.valueOf(typeString)
            } catch (e: IllegalArgumentException) {
                ImagePickerType.DEFAULT
            }
        } else {
            ImagePickerType.DEFAULT
        }

        // Any result code other than RESULT_OK finishes the activity, so no source is opened.
        this.pickCameraResult = registerForActivityResult {
            if (it.resultCode == RESULT_OK) {
                pickCamera(this.type)
            } else {
                finish()
            }
        }

        this.pickStorageResult = registerForActivityResult {
            if (it.resultCode == RESULT_OK) {
                pickGallery(this.type)
            } else {
                finish()
            }
        }

        // ACTION_IMAGE_CAPTURE without an output URI returns a Bitmap in the "data" extra; the
        // typed getParcelable overload exists only from Android 13, hence the version branch.
        this.defaultCameraResult = registerForActivityResult {
            if (it.resultCode == RESULT_OK) {
                it.data?.let { intent ->
                    val extras = intent.extras
                    val imageBitmap = if (extras != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            extras.getParcelable("data", Bitmap::class.java)
                        } else {
                            extras.getParcelable<Parcelable>("data") as? Bitmap
                        }
                    } else {
                        null
                    }
                    // A missing bitmap or a failed file write yields null, which onImagePicked
                    // shows as a toast instead of returning a result.
                    val data = imageBitmap?.let { createFileDataFromBitmap(it) }

                    onImagePicked(data)
                }
            } else {
                finish()
            }
        }

        // The gallery result carries a content Uri, which is copied into a cache file so the
        // caller gets a real File.
        this.defaultStorageResult = registerForActivityResult {
            if (it.resultCode == RESULT_OK) {
                it.data?.let { intent ->
                    val data = intent.data?.let { uri -> createFileDataFromUri(uri) }
                    onImagePicked(data)
                }
            } else {
                finish()
            }
        }

        // cameraOnly is checked first, so a type with both flags set opens only the camera.
        if (type.cameraOnly) {
            requestPermission(SourceType.CAMERA)
        } else if (type.galleryOnly) {
            requestPermission(SourceType.GALLERY)
        } else {
            showOptionsImagePicker(type.dialogType)
        }
    }

    /**
     * Both dialogs map their choices to onImagePickOptionSelected, and cancelling either one
     * finishes the activity.
     */
    private fun showOptionsImagePicker(dialogType: DialogType) {
        when (dialogType) {
            DialogType.POPUP -> {
                // Positions from the string array are passed on unchanged, so its first entry must
                // be camera and its second gallery.
                BrasarenListPopUp(this)
                    .withData(resources.getStringArray(R.array.OPTIONS_IMAGE_PICK)) { _, pos ->
                        onImagePickOptionSelected(pos)
                    }
                    .withTitle(getString(R.string.SELECT_METHOD))
                    .withCancelListener { finish() }
                    .show()
            }
            DialogType.BOTTOM_SHEET -> {
                BrasarenBottomSheet(this)
                    .withCustomPadding(0)
                    .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
                    .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_12)
                    .withCustomView(R.layout.bottom_sheet_image_picker) { view, dialog ->
                        view.findImageView(R.id.ivClose)?.onClick {
                            // Cancelling rather than dismissing lets the cancel listener below
                            // finish the activity.
                            dialog?.cancel()
                        }
                        view.findButton(R.id.btnCamera)?.onClick {
                            onImagePickOptionSelected(0)
                        }
                        view.findButton(R.id.btnGallery)?.onClick {
                            onImagePickOptionSelected(1)
                        }
                    }
                    .withCancelListener {
                        finish()
                    }
                    .isCancelable(true)
                    .show()
            }
            else -> {}
        }
    }

    /**
     * Position 0 requests the camera and 1 the gallery; any other position is ignored.
     */
    fun onImagePickOptionSelected(pos: Int) {
        when (pos) {
            0 -> requestPermission(SourceType.CAMERA)
            1 -> requestPermission(SourceType.GALLERY)
        }
    }

    /**
     * Android 13 and later use the platform capture intent; earlier versions use RxPaparazzo,
     * where crop settings apply.
     */
    private fun pickCamera(type: ImagePickerType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) openCameraDefault() else openCameraRXPaparazzo(type)
    }

    private fun openCameraDefault() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        defaultCameraResult.launch(cameraIntent)
    }

    /**
     * The builder is configured with the optional crop before the source is chosen; work runs on
     * the io scheduler and results arrive on the main thread.
     */
    private fun openCameraRXPaparazzo(type: ImagePickerType) {
        val builder = RxPaparazzo.single(this)

        if (type.cropOption.enable) {
            builder.crop(getCropOption(this, type.cropOption))
        }

        val disposable = builder
            .useInternalStorage()
            .usingCamera()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: Response<AImagePicker, FileData>? ->
                runOnUiThread {
                    // 2: permission denied, 3: permission denied permanently
                    if (response?.resultCode() == Activity.RESULT_OK) {
                        // The library's FileData is returned as is, already cropped when cropping
                        // is enabled.
                        onImagePicked(response.data())
                    } else if (response?.resultCode() == 2) {
                        showCameraRationale()
                    } else if (response?.resultCode() == 3) {
                        showSettingsDialog()
                    } else {
                        finish()
                    }
                }
            }) {
                runOnUiThread {
                    onMessage("Failed")
                }
            }

        compositeDisposable.add(disposable)
    }

    private fun pickGallery(type: ImagePickerType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) openGalleryDefault() else openGalleryRXPaparazzo(type)
    }

    private fun openGalleryDefault() {
        val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        defaultStorageResult.launch(pickPhoto)
    }

    /**
     * Mirrors the camera flow but picks from the gallery; result code 2 shows the storage
     * rationale instead of the camera one.
     */
    private fun openGalleryRXPaparazzo(type: ImagePickerType) {
        val builder = RxPaparazzo.single(this)

        if (type.cropOption.enable) {
            builder.crop(getCropOption(this, type.cropOption))
        }

        val disposable = builder.useInternalStorage()
            .usingGallery()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: Response<AImagePicker, FileData>? ->
                runOnUiThread {
                    // 2: permission denied, 3: permission denied permanently
                    if (response?.resultCode() == Activity.RESULT_OK) {
                        onImagePicked(response.data())
                    } else if (response?.resultCode() == 2) {
                        showGalleryRationale()
                    } else if (response?.resultCode() == 3) {
                        showSettingsDialog()
                    } else {
                        finish()
                    }
                }
            }, {
                runOnUiThread {
                    onMessage("Failed")
                }
            })

        compositeDisposable.add(disposable)
    }

    /**
     * The non-null FileData goes into the "DATA" extra with RESULT_OK and the activity closes; a
     * null value only shows a toast and keeps the activity open.
     */
    private fun onImagePicked(data: FileData?) {
        if (data != null) {
            val result = Intent()
            result.putExtra("DATA", data)
            setResult(RESULT_OK, result)
            finish()
        } else {
            toast("Gagal")
        }
    }

    /**
     * The rationale dialogs only dismiss themselves; they neither retry nor finish.
     */
    private fun showCameraRationale() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Need Camera Permissions")
        builder.setMessage("This app needs permission to use this feature.")
        builder.setPositiveButton(R.string.OK) { dialog, _ -> dialog.cancel() }
        builder.show()
    }

    private fun showGalleryRationale() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Need Storage Permissions")
        builder.setMessage("This app needs permission to use this feature.")
        builder.setPositiveButton(R.string.OK) { dialog, _ -> dialog.cancel() }
        builder.show()
    }

    /**
     * The positive button dismisses the dialog and opens the settings screen through IntentUtils.
     */
    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Need Permissions")
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.")
        builder.setPositiveButton(R.string.TO_SETTINGS) { dialog, _ ->
            dialog.cancel()
            IntentUtils.toSettings(this)
        }
        builder.setNegativeButton(R.string.CANCEL) { dialog, _ -> dialog.cancel() }
        builder.show()
    }

    /**
     * Any type other than CAMERA is handled as the gallery, and the intent from
     * checkUserPermission is launched so its result drives the matching pick launcher.
     */
    private fun requestPermission(type: SourceType) {
        if (type == SourceType.CAMERA) {
            pickCameraResult.launch(
                PermissionUtils.checkUserPermission(this, PermissionUtils.CAMERA_PERMISSION)
            )
        } else {
            pickStorageResult.launch(
                PermissionUtils.checkUserPermission(this, PermissionUtils.STORAGE_PERMISSION)
            )
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into a uniquely named cache file; an IOException
     * yields null.
     */
    private fun createFileDataFromBitmap(bitmap: Bitmap): FileData? {
        return try {
            val file = File.createTempFile("image_", ".jpg", cacheDir)
            val outputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.close()
            FileData(file, true, "Image", "image/jpeg")
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The extension comes from the resolver's MIME type, e.g. "image/png" maps to "png" and gives
     * a file such as "image_123.png" in the cache directory.
     */
    private fun createFileDataFromUri(uri: Uri): FileData? {
        val contentResolver = contentResolver
        val mimeType = contentResolver.getType(uri)
        val mimeTypeMap = MimeTypeMap.getSingleton()
        val extension = mimeTypeMap.getExtensionFromMimeType(mimeType)

        try {
            // When openInputStream returns null, the block is skipped and the method falls through
            // to return null.
            contentResolver.openInputStream(uri)?.use { inputStream ->
                val file = File.createTempFile("image_", ".$extension", cacheDir)
                file.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
                // Returning here from inside use still closes the input stream.
                return FileData(file, true, "Image", mimeType)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
        return null
    }
}
