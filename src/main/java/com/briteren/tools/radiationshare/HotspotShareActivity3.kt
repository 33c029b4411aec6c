package com.briteren.tools.radiationshare

import sdk.core.callback.common.api.listener.SimpleCallback

/**
 * Every callback is empty, so all events are received and ignored.
 */
class HotspotShareActivity3 : SimpleCallback {
    override fun onStart() {

    }

    override fun onSuccess() {

    }

    override fun onComplete() {

    }

    override fun onFailure() {

    }

}
