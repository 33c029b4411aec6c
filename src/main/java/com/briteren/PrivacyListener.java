/*
 * Passes the privacy dialog's Boolean answer to WelcomeActivity, which stores it as the privacy
 * flag; true starts app initialisation and false opens the home screen.
 */
package com.briteren;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrivacyListener extends Lambda implements Function1 {
    public final WelcomeActivity activity;

    @Override
    public Object invoke(Object obj) {
        // The argument must be a non-null Boolean, since unboxing a null would throw here.
        onResult(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public PrivacyListener(WelcomeActivity welcomeActivity) {
        super(1);
        this.activity = welcomeActivity;
    }

    public final void onResult(boolean value) {
        WelcomeActivity.setPrivacyAccessor(this.activity, value);
        if (value) {
            WelcomeActivity.startInitFlow(this.activity, "from_welcom_first");
        } else {
            this.activity.goToMain();
        }
    }
}
