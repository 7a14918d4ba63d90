/*
 * Loads the united payment SDK, then registers the app with BaiDuPay when the process starts,
 * before any activity exists.
 */
package com.example.cmcc;

import android.app.Application;

import com.chaoya.helper.UnitedPayLoader;

import game.qyg.sdk.baidupay.BaiDuPayUtil;

public class CmgameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        UnitedPayLoader.loadSdk(this);
        // init BaiDuPay SDK
        BaiDuPayUtil.getInstance().onApplication(this);
    }
}
