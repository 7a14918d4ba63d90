/*
 * Wraps the UnitedPay SDK: init creates it with a tag string and registers this object for its
 * callbacks, and the helpers query its service tags. init must run before the helpers.
 */
package com.example.cmcc;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.lemuellabs.payment.ResultCallback;
import com.lemuellabs.payment.UnitedListener;
import com.lemuellabs.payment.UnitedPay;

public class LianHeZhiFu implements UnitedListener {
	static Context mContext;
	static Activity mActivity;

	/**
	 * Counts down from init_num and returns the highest i whose tag "boardname_i" is enabled, or 0
	 * if none is. For example, with "vip", 3 and only vip_2 on, it checks vip_3 and then returns
	 * 2.
	 */
	public int getNumFromKey(String boardname, int init_num) {
		for (int i = init_num; i > 0; --i) {
			String key = String.format("%s_%d", boardname, i);
			if(UnitedPay.getInstance().serviceTagEnabled(key) == true)
			{
				return i;
			}
		}
		return 0;
	}
	public boolean getFlagFromKey(String key)
	{
		return UnitedPay.getInstance().serviceTagEnabled(key);
	}
	
	public boolean  getBoolFromKey(String key)
	{
		return UnitedPay.getInstance().serviceTagEnabled(key);
	}
	
	
	public void init(Activity activity,String Biaoqian) {
		mActivity = activity;
		mContext = activity;
		//唯一标示
		UnitedPay.create(mContext, Biaoqian);
		UnitedPay.getInstance().setUnitedListener(this);
		Log.d("qygad", "联合支付标签  "+Biaoqian);
	}

	public void pay(int bflag, int moneyCode,int num, ResultCallback callback) {
		return;
	}
	
	@Override
	//支付成功
	public void complete(int payCode, boolean immediate) {
	}
	
	@Override
	public void cancel(int payCode) {
	}
}
