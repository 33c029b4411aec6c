// Stand-in for the AnyThink (TopOn) SDK, not served here: base of a network's download-confirm info.
package com.anythink.core.api;

public abstract class ATNetworkConfirmInfo {
}
