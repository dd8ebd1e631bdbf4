/*
 * String keys for bundle entries such as host, path, source and params.
 */
package id.co.brasaren.base.navigation.constants

object BundleKey {

	const val HOST = "host"
	const val PATH = "path"
	const val SOURCE = "source"
	const val PARAMS = "params"
	const val KEY_PICKER_TYPE = "TYPE"
	const val KEY_MEDIUM_PN = "medium"
}
