// Stand-in for the ad SDK's listener, spelled as JF spells its callbacks.
package com.umeng.analytics.prov.home;

public interface Listener {
    void onAdInitSucessed(String adName);

    void onAdInitFailed(String msg);

    void onAdPresent(String adName);

    void onAdClosed(String adName);

    void onAdFailed(String errMsg);

    void onAdClick(String adName);

    void onAdNoAd(String adName);
}
