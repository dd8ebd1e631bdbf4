/*
 * Shared mutable network settings; the three timeouts are counted in TIME_UNIT, seconds unless
 * changed, and a null MAX_REQUEST keeps the dispatcher's default.
 */
package id.co.brasaren.base.network.objects

import java.util.concurrent.TimeUnit

object NetworkConfig {
    var MAX_REQUEST: Int? = null
    var REQUEST_TIME_OUT: Long = 30
    var CONNECT_TIME_OUT: Long = 10
    var WRITE_TIME_OUT: Long = 10
    var TIME_UNIT: TimeUnit = TimeUnit.SECONDS
}
