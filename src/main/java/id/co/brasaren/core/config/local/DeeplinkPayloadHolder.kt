/*
 * Contract for keeping one pending deeplink payload that callers can save, check, read and then
 * clear.
 */
package id.co.brasaren.core.config.local

import id.co.brasaren.core.config.model.DeeplinkPayload

interface DeeplinkPayloadHolder {

    val deeplinkPayload: DeeplinkPayload?

    fun saveDeeplinkPayload(payload: DeeplinkPayload)

    fun hasDeeplinkPayload(): Boolean

    fun removeDeeplinkPayload()
}
