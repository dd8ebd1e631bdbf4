/*
 * Callback that receives the new login state and user when AuthObserver's user is reassigned.
 */
package id.co.brasaren.base.core.local

import id.co.brasaren.base.core.model.UserAuth

interface AuthChangeListener {

    fun onAuthChanged(isLoggedIn: Boolean, user: UserAuth)
}
