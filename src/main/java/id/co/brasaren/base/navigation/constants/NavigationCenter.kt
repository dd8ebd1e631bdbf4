/*
 * Log tag, plus a debug tag that evaluates to "NavigationCenter-DEBUG".
 */
package id.co.brasaren.base.navigation.constants

object NavigationCenter {

	val TAG = "NavigationCenter"
	val TAG_DEBUG = "${TAG}-DEBUG"
}
