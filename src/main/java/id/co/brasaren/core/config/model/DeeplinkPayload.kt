/*
 * Immutable parsed deeplink holding host, route, optional params, a deferred flag and a raw value.
 */
package id.co.brasaren.core.config.model

class DeeplinkPayload(val host: String, val route: String, val params: Map<String, String> = emptyMap(), val isDeferred: Boolean = false, val deeplinkValue: String = "")
