// Stand-in for the united-payment SDK, which is not had here. Service tags, the switches that the
// payment service sets for a label, are read at each call from the system property unitedpay.tags
// (comma-separated; unset means every tag is off). It answers no payment as paid.
package com.lemuellabs.payment;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class UnitedPay {
    private static final String TAG = "UnitedPay";
    private static UnitedPay instance;

    public static synchronized void create(Context context, String label) {
        Log.d(TAG, "create " + label);
        instance = new UnitedPay();
    }

    public static UnitedPay getInstance() {
        return instance;
    }

    public void setUnitedListener(UnitedListener listener) {
        Log.d(TAG, "setUnitedListener " + listener);
    }

    public boolean serviceTagEnabled(String tag) {
        String tags = System.getProperty("unitedpay.tags", "");
        return Arrays.asList(tags.split("\\s*,\\s*")).contains(tag);
    }
}
