// Stand-in for Baidu's payment SDK, which is not rebuilt here: it logs each call, and exitGame ends
// the game as the real SDK does once its exit prompt is accepted.
package game.qyg.sdk.baidupay;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class BaiDuPayUtil {
    private static final String TAG = "BaiDuPayUtil";
    private static BaiDuPayUtil instance;

    public static synchronized BaiDuPayUtil getInstance() {
        if (instance == null) instance = new BaiDuPayUtil();
        return instance;
    }

    public void onApplication(Context application) {
        Log.d(TAG, "onApplication " + application.getClass().getName());
    }

    public void onActivityCreate(Activity activity, boolean landscape) {
        Log.d(TAG, "onActivityCreate " + activity.getClass().getName() + " " + landscape);
    }

    public void onResume(Activity activity) {
        Log.d(TAG, "onResume " + activity.getClass().getName());
    }

    public void onPause(Activity activity) {
        Log.d(TAG, "onPause " + activity.getClass().getName());
    }

    public void exitGame(Activity activity) {
        Log.d(TAG, "exitGame " + activity.getClass().getName());
        activity.finish();
    }
}
