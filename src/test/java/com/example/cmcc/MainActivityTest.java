/*
 * Drives MainActivity under Robolectric and checks its work mainly through what the payment,
 * analytics and ad classes write to the log, plus a few static fields of MainActivity, AdMgr, JF
 * and LianHeZhiFu. Every test starts from a freshly set-up activity with the tag property cleared,
 * then changes tags between calls to see how each read reacts. Ad results arrive only when the
 * main looper is idled, so tests call runMainLooper to tell what happens at once from what waits
 * for a callback.
 */
package com.example.cmcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tendcloud.tenddata.TalkingDataGA;
import com.umeng.analytics.prov.home.Listener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The game's calls through the manifest's own classes; tags come from unitedpay.tags. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startGame() {
        // System properties outlive each test in the JVM, so a tag left by an earlier test would
        // otherwise change what the new activity reads when it is created.
        tags("");
        // As in a new process, no interstitial shown in the last 7 s.
        AdMgr.JF7miao = true;
        // setup() takes the activity through create, start and resume, so every test begins with
        // onCreate's analytics, payment and ad calls already in the log.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private static void tags(String tags) {
        System.setProperty("unitedpay.tags", tags);
    }

    private static String log() {
        StringBuilder all = new StringBuilder();
        // Each entry becomes one "tag: msg" line ending in a newline, so assertions can include
        // the newline to match a whole line and not just its prefix.
        ShadowLog.getLogs().forEach(l -> all.append(l.tag).append(": ").append(l.msg).append('\n'));
        return all.toString();
    }

    private static int count(String line) {
        // The argument is a regular expression, and the limit of -1 keeps the trailing empty
        // piece: splitting "a X b X" on X gives three pieces, so two matches, where the default
        // split would drop the last piece and count one.
        return log().split(line, -1).length - 1;
    }

    private static void runMainLooper() {
        // Runs the tasks queued on the main looper, which is where AxTool here posts every
        // listener callback; before this, no result of a show has arrived.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appLoadsBothPaymentSdksBeforeTheGameStarts() {
        // Robolectric builds the application named in the manifest before the test, so this checks
        // that the manifest points at CmgameApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
        String log = log();
        int load = log.indexOf("UnitedPayLoader: loadSdk com.example.cmcc");
        int baidu = log.indexOf("BaiDuPayUtil: onApplication com.example.cmcc.CmgameApplication");
        int game = log.indexOf("TalkingDataGA: init");
        // First positions in the log must rise in this order: SDK load, then Baidu's application
        // hook, then analytics init from the activity; a missing line gives -1 and fails.
        assertTrue(log, load >= 0 && baidu > load && game > baidu);
    }

    @Test
    public void gameStartSetsUpAnalyticsPaymentAdsAndBaidu() {
        String log = log();
        assertTrue(log.contains("init appId=YOUR_TALKINGDATA_APP_ID channel="
                + activity.CHANNE_ID[MainActivity.biaoqianID] + "\n"));
        // getDeviceId here returns the id kept in preferences, so the test gets the same id that
        // the activity used for its account.
        String account = TalkingDataGA.getDeviceId(activity);
        assertTrue(log.contains("setAccountType " + account + " ANONYMOUS\n"));
        assertTrue(log.contains("setGameServer " + account + " 1.01\n"));
        assertTrue(log.contains("UnitedPay: create "
                + MainActivity.LHSDK_BIAOQIAN[MainActivity.biaoqianID] + "\n"));
        assertTrue(log.contains("setUnitedListener " + MainActivity.m_lianhezhifu + "\n"));
        assertSame(activity, LianHeZhiFu.mActivity);
        assertSame(activity, JF.mActivity);
        assertTrue(log.contains("AxTool: adIntervalInit\n"));
        assertTrue(log.contains("BaiDuPayUtil: onActivityCreate com.example.cmcc.MainActivity true\n"));

        controller.pause();
        // One pause so far, but two resumes: one from setup and one after the restart.
        assertEquals(1, count("BaiDuPayUtil: onPause"));
        controller.stop().restart().start().resume();
        assertEquals(2, count("BaiDuPayUtil: onResume"));

        // Recreated in the same process: the ads go to the new activity.
        MainActivity recreated = controller.recreate().get();
        assertSame(recreated, JF.mActivity);
    }

    @Test
    public void chapingShowsOneInterstitialPerSevenSeconds() {
        // Slot 1 is switched on by hand, since no tag is set; the first call shows one
        // interstitial and leaves isFirstTime set.
        MainActivity.IsOrNotshow[1] = 1;
        MainActivity.chaping(1);
        assertTrue(AdMgr.isFirstTime);
        assertEquals(1, count("adIntervalShow"));

        // An immediate second call falls inside the interval, so no second show is logged, and
        // afterwards the first try is over with no wait pending.
        MainActivity.chaping(1);
        assertEquals(1, count("adIntervalShow"));
        assertFalse(AdMgr.isFirstTime);
        assertFalse(JF.OverTime);
    }

    @Test
    public void serviceTagsOverwriteTheSlotFlag() {
        // Slot 9 starts off; the gg9k tag alone turns it on when chaping reads it, and the show
        // goes ahead.
        MainActivity.IsOrNotshow[9] = 0;
        tags("gg9k");
        MainActivity.chaping(9);
        assertEquals(1, MainActivity.IsOrNotshow[9]);
        assertEquals(1, count("adIntervalShow"));

        // With both gg9k and gg9g set, the read gives 0, so gg9g wins over gg9k.
        tags("gg9k,gg9g");
        MainActivity.getNumFromKey(9);
        assertEquals(0, MainActivity.IsOrNotshow[9]);

        // With no tags, the reads leave both flags as they were: 1 stays 1 and 0 stays 0.
        tags("");
        MainActivity.IsOrNotshow[2] = 1;
        MainActivity.getNumFromKey(2);
        MainActivity.getNumFromKey(9);
        assertEquals(1, MainActivity.IsOrNotshow[2]);
        assertEquals(0, MainActivity.IsOrNotshow[9]);
    }

    @Test
    public void interstitialResultsEndWaitingAndNoAdEndsTheFirstTry() {
        MainActivity.IsOrNotshow[1] = 1;
        MainActivity.chaping(1);
        // OverTime stays true from the show until a result arrives; idling delivers onAdPresent,
        // which clears it but keeps isFirstTime.
        assertTrue(JF.OverTime);
        runMainLooper();
        assertFalse(JF.OverTime);
        assertTrue(AdMgr.isFirstTime);
        assertEquals(1, count("onEvent JF广告显示成功"));

        Listener listener = AdMgr.jf.intervalListener;
        // Results are fed straight to the saved listener: a failure clears the wait and leaves the
        // first try open, while no-ad clears it and ends the first try; each logs one failure
        // event, hence the count of 2.
        JF.OverTime = true;
        listener.onAdFailed("none");
        assertFalse(JF.OverTime);
        assertTrue(AdMgr.isFirstTime);

        JF.OverTime = true;
        listener.onAdNoAd("none");
        assertFalse(JF.OverTime);
        assertFalse(AdMgr.isFirstTime);
        assertEquals(2, count("onEvent JF广告显示失败"));
    }

    @Test
    public void firstTryEndsWhenNoResultComesWithinOneSecond() throws InterruptedException {
        MainActivity.IsOrNotshow[1] = 1;
        MainActivity.chaping(1);
        // Takes about 1.5 s of real time with the main looper never idled, so onAdPresent cannot
        // arrive and the flags must be cleared by the one-second limit.
        Thread.sleep(1500);
        assertFalse(AdMgr.isFirstTime);
        assertFalse(JF.OverTime);
    }

    @Test
    public void bannerIsAddedAndMadeVisible() {
        JF.Show_GGT(AdMgr.AD_TYPE_BANNER, 4);
        // Position 0 is logged, not the 4 passed in, and the add line must be followed directly by
        // the visibility line.
        assertTrue(log().contains("AxTool: adBannerAdd 0\nAxTool: adBannerSetVisible true\n"));
    }

    @Test
    public void showJfPicksTheAdByTypeOnceTheHandlerRuns() {
        // Show_JF only queues its work, so nothing is shown until the looper runs; type 1 gives an
        // interstitial, 2 a banner, and 3 only a qygad log line as the last entry.
        AdMgr.jf.Show_JF(5, 1);
        assertEquals(0, count("adIntervalShow"));
        runMainLooper();
        assertEquals(1, count("adIntervalShow"));

        AdMgr.jf.Show_JF(5, 2);
        runMainLooper();
        assertEquals(1, count("adBannerAdd 0\nAxTool: adBannerSetVisible true"));

        AdMgr.jf.Show_JF(5, 3);
        runMainLooper();
        assertTrue(log().endsWith("qygad: JF广告调用  ID5 类型 3\n"));
    }

    @Test
    public void boardTagsGiveTheHighestEnabledNumber() {
        LianHeZhiFu lianhe = MainActivity.m_lianhezhifu;
        // Trace: b_1, b_2 and b_5 are set with a limit of 3; b_3 is off, so 2 is the highest
        // enabled number, and b_5 past the limit does not raise it.
        tags("b_1,b_2,b_5");
        assertEquals(2, lianhe.getNumFromKey("b", 3));
        assertTrue(lianhe.getFlagFromKey("b_5"));
        assertFalse(lianhe.getBoolFromKey("b_3"));
        tags("");
        // No tags gives 0.
        assertEquals(0, lianhe.getNumFromKey("b", 3));
    }

    @Test
    public void moreGamesFollowsItsTagAndOpensTheScreen() {
        // Off by default, since startGame clears the tags; the dashimoshi tag turns it on at the
        // next call without recreating anything.
        assertFalse(MainActivity.getMoreGameB());
        tags("dashimoshi");
        assertTrue(MainActivity.getMoreGameB());

        MainActivity.moreGame();
        // The started intent is taken from Robolectric's record and used to build the screen, so
        // the title check shows that the intent really reaches DaShiActivity's layout.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DaShiActivity.class.getName(), intent.getComponent().getClassName());
        DaShiActivity screen = Robolectric.buildActivity(DaShiActivity.class, intent).setup().get();
        assertEquals("更多游戏", ((TextView) screen.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void exitEndsTheGameThroughBaidu() {
        // The test expects exit to finish the activity, as BaiDuPayUtil.exitGame does here.
        MainActivity.exit();
        assertTrue(activity.isFinishing());
    }
}
