// Stand-in for the united-payment SDK's loader, which is not had here: it only logs the load.
package com.chaoya.helper;

import android.content.Context;
import android.util.Log;

public class UnitedPayLoader {
    public static void loadSdk(Context context) {
        Log.d("UnitedPayLoader", "loadSdk " + context.getPackageName());
    }
}
