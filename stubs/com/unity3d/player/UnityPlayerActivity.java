// Stand-in for the Unity engine's activity, which is not rebuilt here: a plain Activity.
package com.unity3d.player;

import android.app.Activity;

/**
 * Unlike Unity's class, which creates its player view in onCreate and makes it the content view,
 * this one shows nothing.
 */
public class UnityPlayerActivity extends Activity {
}
