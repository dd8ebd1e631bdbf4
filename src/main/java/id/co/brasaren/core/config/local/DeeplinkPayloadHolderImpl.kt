/*
 * Keeps the deeplink payload in one in-memory field of a singleton object, so each new save
 * replaces the last and nothing survives process death.
 */
package id.co.brasaren.core.config.local

import id.co.brasaren.core.config.model.DeeplinkPayload

object DeeplinkPayloadHolderImpl : DeeplinkPayloadHolder {

    override var deeplinkPayload: DeeplinkPayload? = null
        private set

    override fun saveDeeplinkPayload(payload: DeeplinkPayload) {
        deeplinkPayload = payload
    }

    override fun hasDeeplinkPayload(): Boolean {
        return deeplinkPayload != null
    }

    override fun removeDeeplinkPayload() {
        deeplinkPayload = null
    }
}
