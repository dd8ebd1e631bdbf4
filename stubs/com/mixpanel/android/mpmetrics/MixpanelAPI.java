// Stand-in for the Mixpanel SDK: an analytics SDK, so it gets a plain stand-in that sends nothing and keeps the
// tracked events and the identity in memory.
package com.mixpanel.android.mpmetrics;

import android.content.Context;
import android.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.json.JSONObject;

public class MixpanelAPI {
    private static MixpanelAPI instance;
    public final List<Pair<String, JSONObject>> events = new ArrayList<>();
    private final People people = new People();
    private String distinctId = UUID.randomUUID().toString();

    /**
     * One instance serves every token and context here, whereas Mixpanel keeps a separate instance
     * per token.
     */
    public static synchronized MixpanelAPI getInstance(Context context, String token, boolean trackAutomaticEvents) {
        if (instance == null) instance = new MixpanelAPI();
        return instance;
    }

    public void track(String eventName, JSONObject properties) {
        events.add(new Pair<>(eventName, properties));
    }

    public void identify(String distinctId) {
        this.distinctId = distinctId;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void reset() {
        distinctId = UUID.randomUUID().toString();
        people.properties = new JSONObject();
    }

    public People getPeople() {
        return people;
    }

    public static class People {
        JSONObject properties = new JSONObject();

        public void set(JSONObject props) {
            try {
                for (java.util.Iterator<String> keys = props.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    properties.put(key, props.get(key));
                }
            } catch (org.json.JSONException ignored) {
            }
        }
    }
}
