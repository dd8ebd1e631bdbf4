/*
 * Returns the Crashlytics instance after registering two listeners that keep acting after create
 * returns. The auth listener copies the logged-in user's id, email and name into Crashlytics, and
 * on logout blanks all three. The lifecycle listener writes one assert-level Timber line for each
 * of the six activity callbacks, giving the event and the activity's simple class name. Those
 * lines use the tag "ApplicationObserver" when hasSetTag reports it set.
 */
package brasaren.co.id.initializers

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import id.co.brasaren.base.android.initializers.BaseInitializer
import id.co.brasaren.base.android.interfaces.ApplicationLifecycleListener
import id.co.brasaren.base.android.utils.ApplicationObserver
import id.co.brasaren.base.core.local.AuthChangeListener
import id.co.brasaren.base.core.local.AuthObserver
import id.co.brasaren.base.core.model.UserAuth
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import timber.log.Timber

class FirebaseCrashlyticsInitializer : BaseInitializer<FirebaseCrashlytics> {
    override fun create(context: Context): FirebaseCrashlytics {
        val instance = FirebaseCrashlytics.getInstance()
        AuthObserver.addListener(object : AuthChangeListener {
            override fun onAuthChanged(isLoggedIn: Boolean, user: UserAuth) {
                // On login each field is written only when non-null, so a missing email or name
                // leaves that key's previous value in place.
                if (isLoggedIn) {
                    user.id?.let {
                        // The id is converted with toString, since setUserId takes a string.
                        instance.setUserId(it.toString())
                    }
                    user.email?.let {
                        instance.setCustomKey("email", it)
                    }
                    user.name?.let {
                        instance.setCustomKey("Name", it)
                    }
                } else {
                    // Logout overwrites the user id and both custom keys with empty strings
                    // instead of removing them.
                    instance.setUserId("")
                    instance.setCustomKey("email", "")
                    instance.setCustomKey("Name", "")
                }
            }
        })
        ApplicationObserver.addListener(object : ApplicationLifecycleListener {
            // A fixed tag is shared by all six lifecycle callbacks below.
            val TAG = "ApplicationObserver"

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                val tagged = LogWrapper.tag(TAG)
                val message = "onCreated -> ${activity.javaClass.simpleName}"
                cleanPercentageToEscapeFormatter(message)
                val cleaned = cleanPercentageToEscapeFormatter(message)
                if (hasSetTag(tagged)) {
                    // wtf logs at Android's ASSERT priority, above error, so these lines still
                    // pass filters that drop debug output.
                    Timber.tag(LogWrapper.getTAG(tagged)).wtf(null as Throwable?, cleaned)
                } else {
                    Timber.wtf(null as Throwable?, message)
                }
            }

            // This follows the same steps as onActivityCreated, with only the "onStarted" prefix
            // differing.
            override fun onActivityStarted(activity: Activity) {
                val tagged = LogWrapper.tag(TAG)
                val message = "onStarted -> ${activity.javaClass.simpleName}"
                cleanPercentageToEscapeFormatter(message)
                val cleaned = cleanPercentageToEscapeFormatter(message)
                if (hasSetTag(tagged)) {
                    Timber.tag(LogWrapper.getTAG(tagged)).wtf(null as Throwable?, cleaned)
                } else {
                    Timber.wtf(null as Throwable?, message)
                }
            }

            // The steps match the callbacks above; only the "onResumed" prefix changes.
            override fun onActivityResumed(activity: Activity) {
                val tagged = LogWrapper.tag(TAG)
                val message = "onResumed -> ${activity.javaClass.simpleName}"
                cleanPercentageToEscapeFormatter(message)
                val cleaned = cleanPercentageToEscapeFormatter(message)
                if (hasSetTag(tagged)) {
                    Timber.tag(LogWrapper.getTAG(tagged)).wtf(null as Throwable?, cleaned)
                } else {
                    Timber.wtf(null as Throwable?, message)
                }
            }

            override fun onActivityPaused(activity: Activity) {
                val tagged = LogWrapper.tag(TAG)
                val message = "onPaused -> ${activity.javaClass.simpleName}"
                cleanPercentageToEscapeFormatter(message)
                val cleaned = cleanPercentageToEscapeFormatter(message)
                if (hasSetTag(tagged)) {
                    Timber.tag(LogWrapper.getTAG(tagged)).wtf(null as Throwable?, cleaned)
                } else {
                    Timber.wtf(null as Throwable?, message)
                }
            }

            // The steps match the callbacks above; only the "onStopped" prefix changes.
            override fun onActivityStopped(activity: Activity) {
                val tagged = LogWrapper.tag(TAG)
                val message = "onStopped -> ${activity.javaClass.simpleName}"
                cleanPercentageToEscapeFormatter(message)
                val cleaned = cleanPercentageToEscapeFormatter(message)
                if (hasSetTag(tagged)) {
                    Timber.tag(LogWrapper.getTAG(tagged)).wtf(null as Throwable?, cleaned)
                } else {
                    Timber.wtf(null as Throwable?, message)
                }
            }

            // The last callback repeats the same steps with the "onDestroyed" prefix.
            override fun onActivityDestroyed(activity: Activity) {
                val tagged = LogWrapper.tag(TAG)
                val message = "onDestroyed -> ${activity.javaClass.simpleName}"
                cleanPercentageToEscapeFormatter(message)
                val cleaned = cleanPercentageToEscapeFormatter(message)
                if (hasSetTag(tagged)) {
                    Timber.tag(LogWrapper.getTAG(tagged)).wtf(null as Throwable?, cleaned)
                } else {
                    Timber.wtf(null as Throwable?, message)
                }
            }
        })
        // The instance is returned at once; the listeners run later, whenever the auth state or an
        // activity's lifecycle changes.
        return instance
    }
}
