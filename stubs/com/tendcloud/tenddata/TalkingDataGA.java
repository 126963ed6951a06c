// Stand-in for the analytics SDK: logs what it would send.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class TalkingDataGA {
    static void log(String msg) { Log.i("TalkingData", msg); }

    public static void setPushDisabled() { log("setPushDisabled"); }
    /**
     * In this stub, init only logs, unlike the real SDK, which starts analytics reporting.
     */
    public static void init(Context context, String appId, String channel) { log("init " + appId + " " + channel); }
    public static void onPause(Context context) { log("onPause"); }
    public static void onResume(Context context) { log("onResume"); }
    public static void onEvent(String eventId) { log("onEvent " + eventId); }
    public static void onEvent(String eventId, Map<String, String> map) { log("onEvent " + eventId + " " + map); }
}
