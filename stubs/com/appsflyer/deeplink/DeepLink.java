// Stand-in for the AppsFlyer SDK (see AppsFlyerLib): a resolved deep link, the parameters of its OneLink.
package com.appsflyer.deeplink;

import java.util.Map;

public class DeepLink {
    private final Map<String, String> values;
    private final Boolean deferred;

    public DeepLink(Map<String, String> values, Boolean deferred) {
        this.values = values;
        this.deferred = deferred;
    }

    public String getDeepLinkValue() {
        return values.get("deep_link_value");
    }

    public String getStringValue(String key) {
        return values.get(key);
    }

    public Boolean isDeferred() {
        return deferred;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
