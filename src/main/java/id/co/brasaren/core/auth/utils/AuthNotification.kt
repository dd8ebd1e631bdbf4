/*
 * Turns a push message into a local broadcast when its android_cta data field names a device
 * approval or rejection. The message data is copied into a Bundle and the field is matched exactly
 * against AuthNotificationCta. On a match, an in-process broadcast carrying the matched action is
 * sent, and the method returns true.
 */
package id.co.brasaren.core.auth.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.RemoteMessage

object AuthNotification {
    const val AUTH_DEVICE_APPROVAL_FILTER = "AUTH_DEVICE_APPROVAL_FILTER"
    const val AUTH_DEVICE_APPROVED_ACTION = "AUTH_DEVICE_APPROVED"
    const val AUTH_DEVICE_REJECTED_ACTION = "AUTH_DEVICE_REJECTED"

    fun isApprovalPushNotification(
        message: RemoteMessage,
        context: Context,
    ): Boolean {
        val bundle = Bundle()
        for (entry in message.data.entries) {
            bundle.putString(entry.key, entry.value)
        }
        // If the field is missing, the lookup falls back to an empty string, which matches neither
        // value, so the method returns false.
        val cta = bundle.getString("android_cta") ?: ""
        val action = when {
            cta == AuthNotificationCta.VERIFICATION_ALLOW -> { AUTH_DEVICE_APPROVED_ACTION }
            cta == AuthNotificationCta.VERIFICATION_REJECT -> { AUTH_DEVICE_REJECTED_ACTION }
            else -> { null }
        }

        action?.let {
            LocalBroadcastManager
                .getInstance(context)
                .sendBroadcast(
                    Intent(
                        AUTH_DEVICE_APPROVAL_FILTER
                    ).apply {
                        // This overwrites the filter string that the constructor set as the
                        // action. Receivers therefore get AUTH_DEVICE_APPROVED or
                        // AUTH_DEVICE_REJECTED, for example when android_cta is ALLOWED_ACTION.
                        this.action = action
                    }
                )
        }

        return action != null
    }

}
