// Stand-in for the Pangle network's GenerateProxyActivity: an empty Activity.
package com.bytedance.pangle.activity;

import android.app.Activity;

public class GenerateProxyActivity extends Activity {
}
