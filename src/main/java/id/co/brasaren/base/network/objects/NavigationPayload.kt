/*
 * Carries a route string with an optional typed payload and two flags, both false by default.
 */
package id.co.brasaren.base.network.objects

class NavigationPayload<T>(val route: String, val payload: T? = null, val isFinishedActivity : Boolean = false, val needResult : Boolean = false)
