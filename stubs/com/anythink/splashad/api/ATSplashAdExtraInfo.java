// Stand-in for the AnyThink (TopOn) SDK, not served here: extra info passed with a dismiss.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
