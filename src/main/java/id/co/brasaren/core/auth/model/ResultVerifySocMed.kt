/*
 * Mutable verification result: both flags start false and provider starts empty.
 */
package id.co.brasaren.core.auth.model

class ResultVerifySocMed {
    var exist = false
    var registered = false
    var provider = ""
}
