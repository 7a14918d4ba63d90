/*
 * Shows interstitial and banner ads through AxTool and reports each attempt to TalkingDataGA. init
 * stores the activity in static fields and sets up the interstitial listener, so it must run
 * before Show_JF or Show_GGT, which both read mActivity. Show_GGT is the path MainActivity.chaping
 * takes: it runs on the UI thread and allows one interstitial request per seven seconds through
 * AdMgr.JF7miao. It clears OverTime once the ad presents, fails or has no fill, or after a
 * one-second wait on a first try. The listener callbacks and the timer threads share the static
 * flags OverTime, AdMgr.isFirstTime and AdMgr.JF7miao.
 */
package com.example.cmcc;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.tendcloud.tenddata.TalkingDataGA;
import com.umeng.analytics.prov.home.AxTool;
import com.umeng.analytics.prov.home.Listener;

import java.util.HashMap;
import java.util.Map;

public class JF {

    static Context mContext;
    static Activity mActivity;
    public static int ggid;

	 static int ShowAD_ID ;
    static int ShowAD_Type ;
	 public static boolean OverTime = true;
	
    /**
     * Records the requested id and type in static fields and posts a message, so the handler picks
     * the ad kind from ShowAD_Type. Only type 1 (interstitial) and type 2 (banner) do anything;
     * the AdMgr constants 100 to 102 match neither.
     */
    public void Show_JF(  int adID , int adType   ) {
    	ShowAD_ID = adID;
    	ShowAD_Type = adType;
    
    	 Message message = Message.obtain();
         message.obj = "Show_JF";
        SDK_JF_mHandler.sendMessage(message);
   
    }
    
    /**
     * ShowAD_ID and ShowAD_Type are read when the message is handled, not when it was posted, so a
     * second Show_JF call before then overwrites the first request's values.
     */
    static Handler SDK_JF_mHandler = new Handler() {
 	    @Override
 	    public void handleMessage(Message msg) {
 	    	TalkingDataGA.onEvent("开始调取JF广告", null);
 	    	Log.d("qygad", "JF广告调用  ID" +ShowAD_ID+" 类型 "+ShowAD_Type );
 	    
 	    	  switch (ShowAD_Type) {
 	    	  case 1:
 	    		   //插屏广告
 	    	
 	    		  AxTool.adIntervalShow(JF.mActivity,0);
 	    		  break;
 	    	  case 2:
 	    		  //banner广告
 	    		 
 	    		  AxTool.adBannerAdd(JF.mActivity,0, bannerListener);
 	    		  AxTool.adBannerSetVisible(true);
 	    		  break;
 	    	  }
 	      }
 		

 	}; 
    
    /**
     * Must be called before any show method, because AxTool and runOnUiThread use the static
     * mActivity it sets.
     */
    public void init(Activity activity){
      	JF.mActivity = activity;
    	mContext = activity;
    	// 初始化
    	AxTool.adInit(mActivity);
    	// 插屏广告
    	AxTool.adIntervalInit(mActivity, intervalListener);
    }
    
    
    
    // 插屏广告
    Map<String, Object> map = new HashMap<>();
    /**
     * Callbacks for the interstitial set up in init. Present, failed and no-ad each clear
     * OverTime, which stops the one-second check in Show_GGT from treating the request as timed
     * out.
     */
    Listener intervalListener = new Listener() {
		@Override
		public void onAdInitSucessed(String adName) {
			System.out.println("-----------------------onAdInitSucessed = " + adName);
			Log.d("chushi", "初始化********" + adName);
		}
		@Override
		public void onAdInitFailed(String msg) {
			System.out.println("-----------------------inter = " + msg);
		}
		@Override
		public void onAdPresent(String adName) {
			OverTime = false;
			Log.d("qygad", "**********JF插屏广告显示成功;");
			TalkingDataGA.onEvent("JF广告显示成功", map);
		}
		@Override
		public void onAdClosed(String adName) {
		}
		@Override
		public void onAdFailed(String errMsg) {
			OverTime = false;
			Log.d("qygad", "**********JF插屏广告显示失败：" + errMsg);
			TalkingDataGA.onEvent("JF广告显示失败", map);
		}
		
		@Override
		public void onAdClick(String adName) {
			
		}
		// No fill also ends the first try by clearing AdMgr.isFirstTime, the same as the timeout
		// path does.
		@Override
		public void onAdNoAd(String adName) {
			OverTime = false;
			Log.d("qygad", "**********JF插屏广告显示失败：" + adName);
			
			if(AdMgr.isFirstTime)
				AdMgr.isFirstTime = false;
			TalkingDataGA.onEvent("JF广告显示失败", map);
		}
	};
	
    /**
	 * 广告之Banner监听回调
	 */
	static Listener bannerListener = new Listener() {
		@Override
		public void onAdInitSucessed(String adName) {
		}
		@Override
		public void onAdInitFailed(String msg) {}
		@Override
		public void onAdPresent(String adName) {
		}
		@Override
		public void onAdClosed(String adName) {
		}
		@Override
		public void onAdFailed(String errMsg) {
		}
		public void onAdClick(String adName) {
		}
		@Override
		public void onAdNoAd(String adName) {
		}
	};
	
	/**
	 * Called with AdMgr.AD_TYPE_CHA_PING or AD_TYPE_BANNER; any other type does nothing. OverTime
	 * is set to true before the request so that an ad callback or the timeout can clear it later.
	 */
	public static void Show_GGT( int nType ,  int ggid){
		
        JF.ggid =ggid;
		OverTime = true;
		Log.d("qygad", "**********调取JF广告;");
		TalkingDataGA.onEvent("开始调取JF广告", null);
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				  switch (nType) {
    	  case AdMgr.AD_TYPE_CHA_PING:
    		   //插屏广告
    	
    		  if(AdMgr.JF7miao ==true){
    			  
    			  // The flag is cleared before the request, so any call inside the next seven
    			  // seconds takes the else branch. For example, calls at 0 s and 3 s show one ad,
    			  // while a call at 8 s shows another.
    			  AdMgr.JF7miao = false;
    			  
    			   Log.d("qygad", "**********调取JF插屏广告;");
    			   
    			   AxTool.adIntervalShow(JF.mActivity,0);
    			  
    			  if(AdMgr.isFirstTime == true){
    				  
    				  
    				  // On a first try, waits one second; if no callback has cleared OverTime by
    				  // then, the request counts as timed out and both flags are cleared.
    				  new Thread(new Runnable() {
     		                 public void run() {
     		                     try {
     		                         Thread.sleep(1000);
     		                     } catch (InterruptedException e) {
     		                         e.printStackTrace();
     		                     }
     		                     
     		                 
     		                   if(OverTime == true){
     		                	   AdMgr.isFirstTime  = false;
     		                	   Log.d("qygad", "**********调取GDT广告超时;改调渠道广告");
     		                	   OverTime = false;
     		                   }
     		             
     		                 }
     		             }).start();
    				  
    			  }
    			  
    			  //7秒后才可以再次调用GDT广告
    			  new Thread(new Runnable() {
    		                 public void run() {
    		                     try {
    		                         // Resets AdMgr.JF7miao after seven seconds whether or not the
    		                         // ad showed.
    		                         Thread.sleep(7000);
    		                     } catch (InterruptedException e) {
    		                         e.printStackTrace();
    		                     }
    		                     Log.d("qygad", "********等待7秒已到，可以继续请求GDT了。");
    		                     AdMgr.JF7miao  = true;
    		                   
    		                 }
    		             }).start();
    			  
    		   
    		  }else{
    			  // Inside the seven-second window nothing is requested, and OverTime and
    			  // isFirstTime are cleared as if the ad had failed.
    			  Log.d("qygad", "********等待7秒未到，请baidu渠道广告");
    			  OverTime = false;
    			  
    			  if(AdMgr.isFirstTime == true)
    				  AdMgr.isFirstTime  = false;
    		  }
    		  break;
    	  case AdMgr.AD_TYPE_BANNER:
    		  //banner广告
    		  Log.d("qygad", "**********调取JFbanner广告;");
    		  // Uses bannerListener, whose callbacks do nothing, and makes the banner visible
    		  // right away.
    		  AxTool.adBannerAdd(mActivity,0, bannerListener);
    		  AxTool.adBannerSetVisible(true);
    		  break;
    	  }
			}
			
		});
		
	}
}
