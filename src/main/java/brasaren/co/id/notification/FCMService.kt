package brasaren.co.id.notification

import android.os.Bundle

import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.core.auth.utils.AuthNotification

import timber.log.Timber

/**
 * Entry point for FCM pushes. It routes each message to approval handling, CleverTap, or
 * BrasarenNotification, and forwards refreshed tokens to AppsFlyer.
 */
class FCMService : FirebaseMessagingService() {

  /**
   * Handle when new notification received
   *
   * @param message FCM message instance
   */
  override fun onMessageReceived(message: RemoteMessage) {
    super.onMessageReceived(message)

    logDebug(
      "FCM-Debug",
      "title ${message.notification?.title}"
    )

    logDebug(
      "FCM-Debug",
      "body ${message.notification?.body}"
    )

    for ((key, value) in message.data) {
      logDebug(
        "FCM",
        "data $key = $value"
      )
    }

    // Any failure is logged and swallowed, so one malformed payload only drops that notification.
    try {
      // Approval pushes are fully handled by AuthNotification, and nothing else is shown.
      if (AuthNotification.isApprovalPushNotification(message, this)) return
      if (message.data.isNotEmpty()) {
        logDebug(
          "FCM-Debug",
          "data is not empty"
        )
        // AppsFlyer uninstall-tracking pushes are silent and must not show a notification.
        if (message.data.containsKey("af-uinstall-tracking")) return
        handleNotification(message)
      } else {
        BrasarenNotification(applicationContext).createSimple(message)
        logDebug(
          "FCM-Debug",
          "data is empty"
        )
      }
    } catch (t: Throwable) {
      logError(
        "FCM",
        "failed ${t.message}"
      )
    }
  }

  /**
   * Check if message is from cleverTap payload
   *
   * @param message FCM message instance
   */
  private fun handleNotification(message: RemoteMessage) {
    // Data values are copied as strings because both the CleverTap check and BrasarenNotification
    // read a Bundle.
    val extras = Bundle()
    for ((key, value) in message.data) {
      extras.putString(key, value)
    }
    if (CleverTapAPI.getNotificationInfo(extras).fromCleverTap) {
      logDebug(
        "FCM-Debug",
        "FcmMessageListenerService received notification from CleverTap: $extras"
      )
      CleverTapAPI.createNotification(applicationContext, extras)
    } else {
      // The "pn" medium is tagged only on non-CleverTap messages, before they are routed.
      extras.putString("medium", "pn")
      BrasarenNotification(applicationContext).create(message, extras)
    }
  }

  /**
   * Handler for updated token
   *
   * @param token
   */
  override fun onNewToken(token: String) {
    logDebug(
      "FCM-Debug",
      "Refreshed token"
    )
    // The token is forwarded so that AppsFlyer can track uninstalls.
    AppsFlyerLib.getInstance().updateServerUninstallToken(
      applicationContext,
      token
    )
  }

  private fun logDebug(tagName: String, message: String) {
    val logTag = LogWrapper.tag(tagName)
    val logMessage = cleanPercentageToEscapeFormatter(cleanPercentageToEscapeFormatter(message))
    if (hasSetTag(logTag)) {
      Timber.tag(LogWrapper.getTAG(logTag)).d(null as Throwable?, logMessage)
    } else {
      Timber.d(null as Throwable?, logMessage)
    }
  }

  private fun logError(tagName: String, message: String) {
    val logTag = LogWrapper.tag(tagName)
    val logMessage = cleanPercentageToEscapeFormatter(cleanPercentageToEscapeFormatter(message))
    if (hasSetTag(logTag)) {
      Timber.tag(LogWrapper.getTAG(logTag)).e(null as Throwable?, logMessage)
    } else {
      Timber.e(null as Throwable?, logMessage)
    }
  }
}
