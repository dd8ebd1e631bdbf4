/*
 * Forwards Timber logs to Firebase Crashlytics, keeping only the error and assert priorities.
 */
package id.co.brasaren.base.logger.timber_tree

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class FirebaseCrashlyticsTree : Timber.Tree() {
    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?
    ) {
        // Errors record the throwable, assertions only log the message
        when (priority) {
            Log.ERROR -> {
                // An error logged without a throwable is dropped, so message-only errors never
                // reach Crashlytics.
                t ?: return
                FirebaseCrashlytics.getInstance().recordException(t)
            }
            Log.ASSERT -> {
                FirebaseCrashlytics.getInstance().log(message)
            }
        }
    }

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        // Timber checks this before calling log, so only ERROR and ASSERT ever arrive there.
        return priority >= Log.ERROR
    }
}
