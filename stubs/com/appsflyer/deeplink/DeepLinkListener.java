// Stand-in for the AppsFlyer SDK (see AppsFlyerLib): receives the result of a deep-link lookup.
package com.appsflyer.deeplink;

public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult result);
}
