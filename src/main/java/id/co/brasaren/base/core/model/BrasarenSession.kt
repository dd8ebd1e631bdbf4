/*
 * Holds one process-wide flag that marks a logout as under way.
 */
package id.co.brasaren.base.core.model

object BrasarenSession {
    var loggingOut = false
}
