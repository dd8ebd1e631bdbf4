// Stand-in for the AppsFlyer SDK: an ad-attribution service, which is not rebuilt here (the real one would call its
// servers from every run): it sends nothing and keeps the logged events in memory.
package com.appsflyer;

import android.content.Context;
import android.util.Pair;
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
}
