// Stand-in for the Kuaishou network's BaseProxyActivity: an empty Activity.
package com.kwad.sdk.api.proxy;

import android.app.Activity;

public class BaseProxyActivity extends Activity {
}
