/*
 * Starts TalkingDataGA with an app id and the channel string, then registers an anonymous account
 * keyed by the device id and the given server name. The activity, context and channel are kept in
 * static fields.
 */
package com.example.cmcc;

import android.app.Activity;
import android.content.Context;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.Map;

public class TD_tongji {
	static Activity activity;
	static Context context;
	static String qudao_str;
	
	public void init(final Activity mActivity,String qudao,String server){
		
		activity = mActivity;	
		context = mActivity;
		qudao_str = qudao;
		
		TalkingDataGA.init(context, "YOUR_TALKINGDATA_APP_ID", qudao_str);
		TDGAAccount account = TDGAAccount.setAccount(TalkingDataGA.getDeviceId(context));
		account.setAccountType(TDGAAccount.AccountType.ANONYMOUS);
		account.setGameServer(server);
		
	}

	static Map<String, String> map_event;
}
