/*
 * Builds and posts system notifications for incoming FCM messages. create turns the "android_cta"
 * data value into a tap target by trying these in order: the internal whitelist, opened through
 * the web_view router; a RouterMap entry matched by route or by OneLink path; and finally an
 * ACTION_VIEW intent. createSimple always targets AMain. Both methods take their shared look from
 * generateNotificationBuilder and end in notify, which makes sure the channel exists on Android O
 * and later before posting. A companion AtomicInteger shared by all instances supplies
 * PendingIntent request codes and notification ids, and an "image" extra delays posting until
 * Glide delivers or fails the bitmap.
 */
package brasaren.co.id.notification

import brasaren.co.id.R
import brasaren.co.id.navigation.RouterMap
import brasaren.co.id.pages.main.AMain

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.RemoteMessage

import id.co.brasaren.base.android.utils.getQueryKeyValueMap
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.navigation.constants.WhitelistLink
import id.co.brasaren.base.navigation.utils.BundleUtils
import id.co.brasaren.base.navigation.utils.DirectionUtils
import id.co.brasaren.base.navigation.utils.generateIntent
import id.co.brasaren.base.navigation.utils.UriUtils

import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

import timber.log.Timber

internal class BrasarenNotification(private val context: Context) {

  /**
   * Read once from resources. The builder and the channel created in notify both use this id, and
   * on Android O and later a notification only appears if its channel exists.
   */
  private val channelId = context.getString(R.string.default_notification_channel_id)

  private val notificationManager =
    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

  /**
   * On Android O and later the channel's sound applies, so this builder setting only affects older
   * versions.
   */
  private val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

  companion object {
    // Lives in the companion so every instance draws from one counter, seeded with the current
    // time in whole seconds truncated to Int. A create call with a tap target advances it twice:
    // from seed S it gives request code S+1 and notification id S+2.
    private val nextId = AtomicInteger((Date().time / 1000).toInt())
  }

  /**
   * Only the shared appearance is set here; callers add the content intent and any big picture
   * style. Auto cancel removes the notification once it is tapped.
   */
  private fun generateNotificationBuilder(title: String?, body: String?): NotificationCompat.Builder {

    val notificationBuilder = NotificationCompat.Builder(context, channelId)
      .setSmallIcon(R.mipmap.ic_launcher_transparent)
      .setLargeIcon(
        BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher_transparent)
      )
      .setContentTitle(title)
      .setContentText(body)
      .setAutoCancel(true)
      .setSound(defaultSoundUri)

    return notificationBuilder
  }

  /**
   * Create and show up FCM notification
   *
   * @param message FCM Message instance
   * @param extras Extra bundle information
   */
  fun create(message: RemoteMessage, extras: Bundle) {

    val notificationBuilder = generateNotificationBuilder(
      message.notification?.title,
      message.notification?.body
    )

    // Without a non-blank "android_cta" value no content intent is attached, and the notification
    // is posted without one.
    if (extras.containsKey("android_cta")) {
      var uri = extras.getString("android_cta").orEmpty()

      if (uri.isNotBlank()) {
        var url = ""

        //check if deeplink comes from oneLink
        if (uri.contains(context.getString(R.string.ONE_LINK_HOST))) {
          url = Uri.parse(uri).path?.let {
            if (it.startsWith("/")) {
              it
            } else {
              "/${it}"
            }
          }.orEmpty()
        }

        //check if deeplink come from oneLink
        // and re-create uri for route that is provide by oneLink
        val directionBundle = if (url.isNotBlank()) {
          val result = Uri.parse(uri).getQueryKeyValueMap()

          // Each key and value pair returned by getQueryKeyValueMap becomes a Bundle entry. If the
          // map is null, the route bundle is built with no previous bundle.
          val oneLinkBundle = if (result != null) {
            bundleOf(*result.toList().toTypedArray())
          } else {
            null
          }

          // For a OneLink the extracted path, not the whole link, is the direction, and the extras
          // from FCM are not carried over.
          BundleUtils.directionToBundle(direction = url, previousBundle = oneLinkBundle)
        } else {
          // For any other link the full extras bundle received by create is passed on as the
          // previous bundle.
          BundleUtils.directionToBundle(direction = uri, previousBundle = extras)
        }

        // A non-null result means the raw link matched the internal whitelist. That case skips
        // RouterMap matching and opens through getIntentFromURL.
        var directionUri = DirectionUtils.checkIfUrlIsInWhitelist(
          WhitelistLink.configInternalWhitelist,
          uri
        )

        val intent = if (directionUri == null) {
          // RouterMap values are tried in declaration order and the first match wins. A router
          // matches when the raw link falls in its internalRoute, or when one of its OneLink paths
          // contains url. Each comparison is logged until a match is found.
          val matchedRouter = RouterMap.values().firstOrNull { router ->
            logDebug(
              "FCM-Debug",
              "$uri == ${router.internalRoute}"
            )

            DirectionUtils.directionIsInRoute(uri, router.internalRoute) ||
              checkOneLinkPath(router, url)
          }

          // A missing router or lazy class falls through to the ACTION_VIEW intent below. Only
          // that fallback gets FLAG_ACTIVITY_CLEAR_TOP, because apply binds to the Intent
          // constructor and not to the router's intent.
          matchedRouter?.getLazyClass()?.value
            ?.getIntent(context, directionBundle, StartOptions())
            ?: Intent(Intent.ACTION_VIEW, Uri.parse(
              run {
                logDebug(
                  "FCM-Debug",
                  "Notification using URI Scheme $uri"
                )

                // A link that is not on the external whitelist gets the base_scheme prefix, so
                // "coin/history" becomes "<base_scheme>://coin/history". A whitelisted link is
                // used exactly as sent.
                if (DirectionUtils.checkIfUrlIsInWhitelist(
                    WhitelistLink.configExternalWhitelist,
                    uri
                  ) == null
                ) {
                  uri =
                    context.getString(R.string.base_scheme) +
                      "://" + uri
                }
                uri
              }
            )).apply {
              addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        } else {
          context.getIntentFromURL(directionUri, StartOptions())
        }

        // Every notification uses its own request code, so intents that differ only in extras do
        // not share one PendingIntent.
        val pInternalIntent = PendingIntent.getActivity(
          context,
          nextId.incrementAndGet(),
          intent,
          PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        notificationBuilder.setContentIntent(pInternalIntent)
      }
    }

    // Images are only loaded on Android O and later. On older versions the "image" extra is
    // ignored and the plain notification is posted at once.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (extras.containsKey("image")) {
        // Glide loads the bitmap asynchronously, so create returns before anything is posted. The
        // notification is posted from whichever callback runs: with the picture on success,
        // without it on failure.
        Glide.with(context)
          .asBitmap()
          .load(extras.getString("image"))
          .into(object: CustomTarget<Bitmap>(){
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
              val bigPictureStyle = NotificationCompat.BigPictureStyle().bigPicture(resource)

              notificationBuilder.setStyle(bigPictureStyle)

              notify(notificationBuilder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
              notify(notificationBuilder)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
          })
      } else {
        notify(notificationBuilder)
      }
    } else {
      notify(notificationBuilder)
    }
  }

  /**
   * Check if oneLinkPath refer to same RouterMap
   *
   * @param router RouterMap instance
   * @param path oneLinkPath provided, always have '/' on it prefix
   */
  private fun checkOneLinkPath(router: RouterMap, path: String): Boolean {
    val oneLinkPath = router.oneLinkPath

    return when {
      // A router with no OneLink paths never matches here, and neither does a blank path, which is
      // the case for every link that is not a OneLink.
      oneLinkPath.isEmpty() || path.isBlank() -> false
      else -> oneLinkPath.any {
        it.isNotBlank() && it.contains(path, true)
      }
    }
  }

  /** Generates intent from external URL
   * @param uri extracted direction from FCM data
   * @param startOptions Starter options
   *
   * @return intent
   * */
  private fun Context.getIntentFromURL(uri: Uri, startOptions: StartOptions) : Intent {
    // The URI is passed through UriUtils.appendUriWithSource first, so both the web view and the
    // ACTION_VIEW fallback receive the returned URI.
    val updatedUri = UriUtils.appendUriWithSource(uri)
    // The web view target is found by the literal internal route "web_view". If no router has that
    // route, or its lazy class is null, the link opens through ACTION_VIEW instead.
    val webViewStarter = RouterMap.values().firstOrNull {
      it.internalRoute == "web_view"
    }?.getLazyClass()?.value
    // The web view receives the link as a string under the "URL" key. Neither intent built here
    // gets extra flags.
    return webViewStarter?.getIntent(this, bundleOf(
      "URL" to updatedUri.toString()),
      startOptions
    ) ?: Intent(Intent.ACTION_VIEW, updatedUri)
  }

  /**
   * Create and show up FCM notification
   * with default deep link redirection
   *
   * @param message FCM Message instance
   */
  fun createSimple(message: RemoteMessage) {

    // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing AMain in the task, so
    // opening the notification returns to that AMain.
    val intent = context.generateIntent(AMain::class.java).apply {
      addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    // Unlike create, this uses a fixed request code of 0 without FLAG_UPDATE_CURRENT, and it does
    // not advance the counter. Only the notification id in notify does.
    val pInternalIntent = PendingIntent.getActivity(
      context,
      0,
      intent,
      PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
    )

    val notificationBuilder = generateNotificationBuilder(
      message.notification?.title,
      message.notification?.body
    )

    notificationBuilder.setContentIntent(pInternalIntent)

    notify(notificationBuilder)
  }

  private fun notify(notificationBuilder: NotificationCompat.Builder) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // A channel is required on Android O and later. Calling createNotificationChannel with an
      // existing id does not fail, so the channel can be created before every post.
      val notificationChannel = NotificationChannel(
        channelId,
        "Investment Channel",
        NotificationManager.IMPORTANCE_DEFAULT
      )

      notificationChannel.enableLights(true)
      notificationChannel.lightColor = Color.BLUE
      notificationManager.createNotificationChannel(notificationChannel)
    }

    // The id comes from a counter seeded with epoch seconds, so each post gets its own id.
    notificationManager.notify(nextId.incrementAndGet(), notificationBuilder.build())
  }

  private fun logDebug(tagName: String, message: String) {
    val logTag = LogWrapper.tag(tagName)
    // The message passes through cleanPercentageToEscapeFormatter twice before it reaches Timber's
    // d, which takes a format string.
    val logMessage = cleanPercentageToEscapeFormatter(cleanPercentageToEscapeFormatter(message))
    // The LogWrapper tag is applied only if hasSetTag accepts it; otherwise the untagged Timber
    // call is used.
    if (hasSetTag(logTag)) {
      Timber.tag(LogWrapper.getTAG(logTag)).d(null as Throwable?, logMessage)
    } else {
      Timber.d(null as Throwable?, logMessage)
    }
  }
}
