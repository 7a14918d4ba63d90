/*
 * Unity host activity that starts analytics, united payment, ads and BaiDuPay in onCreate. It
 * keeps itself in a static field that the static entry points use. chaping decides from two
 * UnitedPay tags, slot by slot, whether to ask JF for an interstitial. moreGame, getMoreGameB and
 * exit are the other static calls.
 */
package com.example.cmcc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;

import com.lemuellabs.payment.UnitedPay;
import com.unity3d.player.UnityPlayerActivity;

import game.qyg.sdk.baidupay.BaiDuPayUtil;

public class MainActivity extends UnityPlayerActivity {

    private ImageView mbutton;
    public static final int biaoqianID = 1;
    private WebView webView;
    public String[] CHANNE_ID = {"","我的迷你世界_baiduzs"};
    public static String[] LHSDK_BIAOQIAN = {"","wdmnsj/wdmnsj_101_J_baiduzs_180920"};
    //各广告位是否展示 1：展示，0：不展示
    public static int[] IsOrNotshow = {0,1,1,1,1,1,1,1,0,0,0};
    static LianHeZhiFu m_lianhezhifu;
    static TD_tongji tongji;
    static Activity activity;

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first because AdMgr.instance() reads it to build the ad manager, and every static
        // method here uses it.
        activity = this;

        tongji = new TD_tongji();
        tongji.init(this, CHANNE_ID[biaoqianID], "1.01");

        m_lianhezhifu = new LianHeZhiFu();
        // biaoqianID 1 picks the second entry of both CHANNE_ID and LHSDK_BIAOQIAN.
        m_lianhezhifu.init(this, LHSDK_BIAOQIAN[biaoqianID]);

        AdMgr.instance();
        //百度
        BaiDuPayUtil.getInstance().onActivityCreate(this, true);
    }


    public static void moreGame(){

        Intent intent = new Intent(activity, DaShiActivity.class);
        activity.startActivity(intent);

    }


    public static boolean getMoreGameB(){

        boolean b = UnitedPay.getInstance().serviceTagEnabled("dashimoshi");
        Log.d("qygad", "dashimoshi "+b);
        return b;

    }

    /**
     * Updates one slot of IsOrNotshow from the tags "gg<n>k" and "gg<n>g". The off tag is applied
     * last, so the slot ends at 0 when both are enabled; when neither is, the array keeps its
     * default.
     */
    public static void getNumFromKey(int jiemu) {

            boolean bkai =  UnitedPay.getInstance().serviceTagEnabled("gg"+jiemu+"k");

            boolean bguan =  UnitedPay.getInstance().serviceTagEnabled("gg"+jiemu+"g");


        Log.d("qygad", "gg"+jiemu+"k"+"   "+bkai);

        Log.d("qygad", "gg"+jiemu+"g"+"    "+bguan);

            if(bkai){
                IsOrNotshow[jiemu] = 1;
            }

            if(bguan){
                IsOrNotshow[jiemu] = 0;
            }

    }



    public static void chaping(int jiemu){

            Log.d("qygad", "开始展示  广告位 :"+jiemu);

            AdMgr.GGid = jiemu;

            getNumFromKey(jiemu);

            // jiemu must lie in 0 to 10, the range of IsOrNotshow. isFirstTime is set before the
            // call so that JF runs its one-second timeout check for this request.
            if(IsOrNotshow[jiemu] == 1){
                AdMgr.isFirstTime = true;
                JF.Show_GGT(AdMgr.AD_TYPE_CHA_PING, AdMgr.GGid);
            }
    }



    @Override
    protected void onResume() {
        super.onResume();
        BaiDuPayUtil.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BaiDuPayUtil.getInstance().onPause(this);
    }



    public static void invokePayResult(final String s) {
    }

    /**
     * Runs BaiDuPay's exit flow on the UI thread, so this static method can be called from any
     * thread.
     */
    public static void exit(){
        Log.d("退出","tuichu");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BaiDuPayUtil.getInstance().exitGame(activity);
            }
        });

    }

}
