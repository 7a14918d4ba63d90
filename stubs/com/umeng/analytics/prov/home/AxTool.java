// Stand-in for the ad SDK, which is not rebuilt here: it logs each call and answers on the main
// thread, as the SDK does once an ad is loaded: the interstitial listener from adIntervalInit gets
// onAdInitSucessed and, for each show, onAdPresent; a banner's listener gets onAdPresent.
package com.umeng.analytics.prov.home;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AxTool {
    private static final String TAG = "AxTool";
    private static Listener intervalListener;

    private static void answer(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    public static void adInit(Activity activity) {
        Log.d(TAG, "adInit " + activity.getClass().getName());
    }

    public static void adIntervalInit(Activity activity, Listener listener) {
        Log.d(TAG, "adIntervalInit");
        intervalListener = listener;
        answer(() -> listener.onAdInitSucessed("interval"));
    }

    public static void adIntervalShow(Activity activity, int position) {
        Log.d(TAG, "adIntervalShow " + position);
        Listener listener = intervalListener;
        answer(() -> listener.onAdPresent("interval"));
    }

    public static void adBannerAdd(Activity activity, int position, Listener listener) {
        Log.d(TAG, "adBannerAdd " + position);
        answer(() -> listener.onAdPresent("banner"));
    }

    public static void adBannerSetVisible(boolean visible) {
        Log.d(TAG, "adBannerSetVisible " + visible);
    }
}
