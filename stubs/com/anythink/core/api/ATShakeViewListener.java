// Stand-in for the ad SDK's ATShakeViewListener: the stand-in material has no shake view to call it.
package com.anythink.core.api;

public interface ATShakeViewListener {
    void onDismiss();
}
