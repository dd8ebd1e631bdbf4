/*
 * Wraps a no-argument call as a key-taking fetcher that ignores its key.
 */
package id.co.brasaren.base.android.extentions

internal fun <T> freshRemote(
    remote: suspend () -> T
): suspend (String) -> T = {
    remote()
}
