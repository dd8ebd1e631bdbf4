// Stand-in for the AppsFlyer SDK: an ad-attribution service, which is not rebuilt here (the real one would call its
// servers from every run): it sends nothing and keeps the logged events in memory.
package com.appsflyer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();
    public final List<Pair<String, Map<String, Object>>> events = new ArrayList<>();

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        events.add(new Pair<>(eventName, eventValues));
    }

    // Nothing is sent, so there is no attribution id.
    public String getAppsFlyerUID(Context context) {
        return "";
    }

    public String devKey;
    public boolean started;
    public String uninstallToken;
    private DeepLinkListener deepLinkListener;

    public void setDebugLog(boolean debug) {
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        return this;
    }

    public void start(Context context) {
        started = true;
    }

    public void updateServerUninstallToken(Context context, String token) {
        uninstallToken = token;
    }

    public void subscribeForDeepLink(DeepLinkListener listener) {
        deepLinkListener = listener;
    }

    // Resolves a OneLink from its own query (deep_link_value and the other parameters) instead of
    // asking AppsFlyer's servers; a link without deep_link_value is reported as not found. The answer
    // comes afterwards on the main thread, as a lookup's would.
    public void performOnDeepLinking(Intent intent, Context context) {
        if (deepLinkListener == null) return;
        DeepLinkListener listener = deepLinkListener;
        Uri uri = intent.getData();
        Map<String, String> values = new HashMap<>();
        if (uri != null && uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) values.put(name, uri.getQueryParameter(name));
        }
        DeepLinkResult result = values.containsKey("deep_link_value")
                ? new DeepLinkResult(DeepLinkResult.Status.FOUND, new DeepLink(values, false), null)
                : new DeepLinkResult(DeepLinkResult.Status.NOT_FOUND, null, null);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDeepLinking(result));
    }
}
