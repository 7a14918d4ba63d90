// Replacement for TalkingData's game-analytics SDK, which no registry serves: each call is written
// to the log in place of being sent.
package com.tendcloud.tenddata;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

public class TalkingDataGA {
    static final String TAG = "TalkingDataGA";

    public static void init(Context context, String appId, String channel) {
        Log.d(TAG, "init appId=" + appId + " channel=" + channel);
    }

    public static void onEvent(String eventId, Map<String, Object> values) {
        Log.d(TAG, "onEvent " + eventId + " " + values);
    }

    /** An id made once on the device, then kept in the app's preferences. */
    public static synchronized String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("talkingdata", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
