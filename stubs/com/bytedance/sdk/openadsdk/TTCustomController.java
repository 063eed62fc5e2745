// Stand-in for the Pangle network's TTCustomController: privacy switches; alist defaults to true.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {

    public boolean alist() {
        return true;
    }
}
