/*
 * Screen that requests the runtime permissions passed in the PERMISSIONS extra, then either opens
 * the page named by ROUTE or finishes with RESULT_OK. If any permission is denied, it shows one of
 * two dialogs. When checkRationale returns names, a rationale dialog can ask again. When it
 * returns none, a dialog points the user to Settings. Cancelling either dialog finishes with
 * RESULT_CANCELED, and a routed page's result is passed back unchanged to this screen's caller.
 */
package id.co.brasaren.base.android.pages

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import id.co.brasaren.base.android.R
import id.co.brasaren.base.android.generateIntent
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.PermissionUtils

class APermission: AppCompatActivity() {

    companion object {
        const val ROUTE = "ROUTE"
        const val BUNDLE = "BUNDLE"
        const val PERMISSIONS = "PERMISSIONS"
    }

    private lateinit var requestMultiplePermissions: ActivityResultLauncher<Array<String>>
    private lateinit var requestActivityResult: ActivityResultLauncher<Intent>

    private var route: String? = null
    private var permissions: Array<String> = arrayOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both launchers are registered in onCreate, before the activity starts, as the Activity
        // Result API requires. The lambda's permissions map shadows the permissions field.
        requestMultiplePermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.values.all { it }) {
                toRoutePageOrFinish()
            } else {
                // The names returned here go to showRationale; an empty result sends the user to
                // the Settings dialog instead.
                val rationale = PermissionUtils.checkRationale(this, permissions.keys.toTypedArray())
                if (rationale.isEmpty()) {
                    showOpenSettingsPage()
                } else {
                    showRationale(rationale)
                }
            }
        }

        // The routed page's result code and data become this activity's own result, so the caller
        // sees the routed page's outcome.
        requestActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            setResult(result.resultCode, result.data)
            finish()
        }

        setContentView(R.layout.a_pemission)

        route = intent.getStringExtra(ROUTE)

        // A missing extra leaves the empty default array in place.
        intent.getStringArrayExtra(PERMISSIONS)?.let {
            permissions = it
        }

        if (PermissionUtils.hasPermissions(this, permissions)) {
            toRoutePageOrFinish()
        } else {
            performRequestPermission()
        }
    }

    private fun performRequestPermission() {
        requestMultiplePermissions.launch(permissions)
    }

    private fun showOpenSettingsPage() {
        // Only permissions still not granted are named. mapNotNull drops any without a display
        // name, and distinct shows a shared name once.
        val permissionNames = permissions
            .filter { !PermissionUtils.hasPermission(this, it) }
            .mapNotNull { PermissionUtils.getPermissionName(it) }
            .distinct()
            .joinToString(", ")

        // setCancelable(false) forces a button choice; the Settings button dismisses the dialog
        // but leaves this activity open.
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.PERMISSION_SETTING_TITLE)
            .setMessage(getString(R.string.PERMISSION_SETTING_DESC, permissionNames))
            .setCancelable(false)
            .setNegativeButton(R.string.CANCEL) { dialog, _ ->
                cancelPermissionRequest()
                dialog.dismiss()
            }
            .setPositiveButton("Buka Pengaturan") { dialog, _ ->
                IntentUtils.toSettings(this)
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * This parameter shadows the field, but the re-request through performRequestPermission asks
     * for the full field list again.
     */
    private fun showRationale(permissions: Array<String>) {
        val permissionNames = permissions
            .mapNotNull { PermissionUtils.getPermissionName(it) }
            .distinct()
            .joinToString(", ")

        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.PERMISSION_RATIONALE_TITLE)
            .setMessage(getString(R.string.PERMISSION_RATIONALE_DESC, permissionNames))
            .setCancelable(false)
            .setNegativeButton(R.string.CANCEL) { dialog, _ ->
                cancelPermissionRequest()
                dialog.dismiss()
            }
            .setPositiveButton(R.string.UNDERSTAND) { dialog, _ ->
                performRequestPermission()
                dialog.dismiss()
            }
            .create()
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result with request code 101 triggers another request for the full permission list.
        if (requestCode == 101) {
            performRequestPermission()
        }
    }

    private fun cancelPermissionRequest() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * A null or empty route finishes at once with RESULT_OK. Otherwise the route and the optional
     * BUNDLE extra go to generateIntent, and requestActivityResult relays the result.
     */
    private fun toRoutePageOrFinish() {
        route?.let {
            if (it.isNotEmpty()) {
                requestActivityResult.launch(generateIntent(this, it, intent.getBundleExtra(BUNDLE)))
            } else {
                setResult(RESULT_OK)
                finish()
            }
        } ?: run {
            setResult(RESULT_OK)
            finish()
        }
    }
}
