/*
 * Supplies internal and external lists of host-matching regular expressions. Each list is read
 * from remote configuration under its own key, with a built-in list passed as the default. The
 * built-in lists are created lazily once, but each getter queries ConfigFacade again on every
 * read.
 */
package id.co.brasaren.base.navigation.constants

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.config.ConfigFacade

object WhitelistLink {
	private const val CONFIG_KEY_EXTERNAL_WHITELIST = "EXTERNAL_DOMAIN_WHITELIST"
	private const val CONFIG_KEY_INTERNAL_WHITELIST = "INTERNAL_DOMAIN_WHITELIST"

	private val internalWhiteList by lazy {
		// Each pattern accepts the bare domain or any dot-ended prefix before it. For a pattern
		// that ends in some domain, "a.b.domain" matches, but "xdomain" fails because the prefix
		// must end in a dot.
		listOf(
			"^(?:.*\\.)?(?:brokerapp)\\.(?:example)$",
			"^(?:.*\\.)?(?:idx)\\.(?:co\\.id)$",
			"^(?:.*\\.)?(?:tradingview)\\.(?:com)$",
			"^(?:.*\\.)?(?:tribunnews)\\.(?:com)$",
			"^(?:.*\\.)?(?:cnbcindonesia)\\.(?:com)$",
			"^(?:.*\\.)?(?:idntimes)\\.(?:com)$",
			"^(?:.*\\.)?(?:detik)\\.(?:com)$",
			"^(?:.*\\.)?(?:sindonews)\\.(?:com)$",
			"^(?:.*\\.)?(?:bisnis)\\.(?:com)$",
			"^(?:.*\\.)?(?:inews)\\.(?:id)$",
			"^(?:.*\\.)?(?:okezone)\\.(?:com)$"
		)
	}

	private val externalWhiteList by lazy {
		// Stricter than the internal patterns: only one fixed optional prefix is allowed, so any
		// other subdomain fails.
		listOf(
			"^(?:brokerapp\\.)?(?:onelink)\\.(?:me)$",
			"^(?:brokerappcoin\\.)?(?:onelink)\\.(?:me)$"
		)
	}

	// Remote config value wins over the built-in list when present
	val configInternalWhitelist: List<String>
		get() {
			var whitelist: List<String> = internalWhiteList
			if (CONFIG_KEY_INTERNAL_WHITELIST.isNotBlank()) {
				val type = object : TypeToken<List<String>>() {}.type
				whitelist = ConfigFacade.configWrapper.getConfig(
					CONFIG_KEY_INTERNAL_WHITELIST,
					type,
					whitelist
				)
			}
			return whitelist
		}

	val configExternalWhitelist: List<String>
		get() {
			var whitelist: List<String> = externalWhiteList
			if (CONFIG_KEY_EXTERNAL_WHITELIST.isNotBlank()) {
				val type = object : TypeToken<List<String>>() {}.type
				whitelist = ConfigFacade.configWrapper.getConfig(
					CONFIG_KEY_EXTERNAL_WHITELIST,
					type,
					whitelist
				)
			}
			return whitelist
		}
}
