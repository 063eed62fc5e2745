// Stand-in for the ad SDK's ATSplashAdExtraInfo: handed with onAdDismiss; carries nothing.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
