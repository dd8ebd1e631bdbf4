/*
 * Holds the current user in a process-wide singleton and notifies registered listeners each time
 * the user is assigned, except for the initial value. Registration and notification share the
 * object's lock.
 */
package id.co.brasaren.base.core.local

import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.core.model.UserAuth
import kotlin.properties.Delegates

object AuthObserver {

    private val listeners = mutableListOf<AuthChangeListener?>()

    /**
     * The observer runs on every assignment, even when the new value equals the old one. It holds
     * the same lock as addListener and removeListener, so the list cannot change during iteration.
     */
    private var user: UserAuth by Delegates.observable(UserAuth.initial()) { _, oldValue, newValue ->
        synchronized(this@AuthObserver) {
            for (listener in listeners) {
                // Only call onAuthChanged when the value is not initial (during app is first opened)
                if (!newValue.isInitial()) {
                    listener?.onAuthChanged(newValue.isLoggedIn, newValue)
                }
            }
        }
    }

    val isLoggedIn
        get() = user.isLoggedIn

    fun setLoggedIn(userId: Int, name: String, email: String) {
        // Incomplete data leaves the current user unchanged and notifies no one.
        if (userId.isNullOrZero()
            || name.isBlank()
            || email.isBlank()
        ) {
            return
        }

        user = UserAuth(userId, name, email)
    }

    fun setLoggedOut() {
        user = UserAuth.empty()
    }

    @Synchronized
    fun addListener(listener: AuthChangeListener?) {
        listeners.add(listener)
    }

    @Synchronized
    fun removeListener(listener: AuthChangeListener?) {
        listeners.remove(listener)
    }
}
