package id.co.brasaren.base.android.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import id.co.brasaren.base.android.pages.APermission

object PermissionUtils {
    val CAMERA_PERMISSION = arrayOf(Manifest.permission.CAMERA)
    val VIDEO_PERMISSION = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    val CONTACT_PERMISSION = arrayOf(Manifest.permission.READ_CONTACTS)
    val STORAGE_PERMISSION = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
        permissions.all { hasPermission(context, it) }

    /**
     * The intent of APermission, which asks for permissions and finishes with RESULT_OK once all
     * are granted.
     */
    fun checkUserPermission(from: Any, permissions: Array<String>): Intent =
        Intent(from.asContext(), APermission::class.java).putExtra(APermission.PERMISSIONS, permissions)

    /**
     * Null when every permission is already granted, so there is nothing to ask.
     */
    fun generateIntentWithPermission(from: Any, permissions: Array<String>): Intent? =
        if (hasPermissions(from.asContext(), permissions)) null else checkUserPermission(from, permissions)

    /**
     * The permissions for which the system still lets the app explain and ask again.
     */
    fun checkRationale(activity: Activity, permissions: Array<String>): Array<String> =
        permissions.filter { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }.toTypedArray()

    fun getPermissionName(permission: String): String? = when (permission) {
        Manifest.permission.CAMERA -> "Kamera"
        Manifest.permission.RECORD_AUDIO -> "Mikrofon"
        Manifest.permission.READ_CONTACTS -> "Kontak"
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> "Penyimpanan"
        Manifest.permission.POST_NOTIFICATIONS -> "Notifikasi"
        else -> null
    }
}
