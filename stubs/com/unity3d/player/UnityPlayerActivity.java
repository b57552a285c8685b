// Stand-in for Unity's player activity: Unity is an engine and is not rebuilt here.
package com.unity3d.player;

import android.app.Activity;

/**
 * Unlike Unity's activity, this stub starts no player.
 */
public class UnityPlayerActivity extends Activity {
}
