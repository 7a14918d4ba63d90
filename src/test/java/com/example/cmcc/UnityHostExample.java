/*
 * Plays one session as the game's scripts would, logging each call under the Unity tag before
 * making it, so the printed log reads like a script. It opens the more-games screen only if its
 * tag is on, shows interstitials for slots 1, 2 and 8, a banner and a queued ad, then exits.
 */
package com.example.cmcc;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Android launches MainActivity (here under Robolectric), then this does Unity's part,
 * the calls that the game's scripts make. Not part of the test run; see README.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() {
        // Prints what was logged during startup first, then streams later lines as they are
        // written, so the output keeps its order.
        ShadowLog.getLogs().forEach(l -> System.out.println(l.tag + ": " + l.msg));
        ShadowLog.stream = System.out;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Log.d("Unity", "getMoreGameB()");
        if (MainActivity.getMoreGameB()) {
            Log.d("Unity", "moreGame()");
            MainActivity.moreGame();
            Intent intent = shadowOf(main).getNextStartedActivity();
            DaShiActivity more = Robolectric.buildActivity(DaShiActivity.class, intent).setup().get();
            Log.d("Unity", "opened " + ((TextView) more.findViewById(R.id.title)).getText());
        }
        for (int slot : new int[] {1, 2, 8}) {
            Log.d("Unity", "chaping(" + slot + ")");
            MainActivity.chaping(slot);
        }
        Log.d("Unity", "JF.Show_GGT(AD_TYPE_BANNER, 4)");
        JF.Show_GGT(AdMgr.AD_TYPE_BANNER, 4);
        Log.d("Unity", "AdMgr.jf.Show_JF(5, 1)");
        AdMgr.jf.Show_JF(5, 1);
        // Runs the queued ad callbacks and Show_JF's work before exit.
        shadowOf(Looper.getMainLooper()).idle();
        Log.d("Unity", "exit()");
        MainActivity.exit();
        Log.d("Unity", "finishing: " + main.isFinishing());
    }
}
