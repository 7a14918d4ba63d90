package com.example.cmcc;

import android.app.Activity;
import android.util.Log;

/**
 * Only one instance is kept, created on the first instance() call and again when MainActivity is
 * recreated; MainActivity.activity must already be set because the constructor hands it to JF.
 */
public class AdMgr{

	private static AdMgr adMgr;
	Activity activity;
	//广告类型
	public static final int AD_TYPE_BANNER = 100;
	
	public static final int AD_TYPE_CHA_PING = 101;
	
	public static final int AD_TYPE_SHI_PIN = 102;

	public static JF jf;

	public static boolean isFirstTime;
	
	public static int GGid;
	
	static boolean  JF7miao  = true;
	
	public static AdMgr instance(){
		
		if( adMgr == null || adMgr.activity != MainActivity.activity )
			adMgr = new AdMgr( MainActivity.activity );
		
		return adMgr;
	}

	private AdMgr( Activity activity ){
		
		this.activity = activity;	
		jf = new JF();
		jf.init(this.activity);
		Log.d("ln", "初始化JF"+this.activity);
	}
	
	public void adFailed(){		
		
	}
	
	
}
