/*
 * Shows only the activity_dashi layout; it keeps no state and adds no handling of its own, so
 * everything on the screen comes from that layout.
 */
package com.example.cmcc;

import android.app.Activity;
import android.os.Bundle;

/** The more-games screen that MainActivity.moreGame() opens; back returns to the game. */
public class DaShiActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashi);
    }
}
