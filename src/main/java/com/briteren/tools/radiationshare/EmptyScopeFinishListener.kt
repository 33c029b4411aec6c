/*
 * Implements every ScopeFinishListener callback as a no-op, for callers that need a listener doing
 * nothing.
 */
package com.briteren.tools.radiationshare

import app.lib.core.ui.ad.listener.ScopeFinishListener

class EmptyScopeFinishListener : ScopeFinishListener {
    override fun requestAd() {

    }

    override fun onAdShown() {

    }

    override fun onFinish() {

    }

    override fun loadAds() {

    }

}
