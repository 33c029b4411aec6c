/*
 * Holds one mutable non-null string field, a. The no-argument constructor sets it to an empty
 * string.
 */
package com.briteren.weather.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReqWarningBean {
    public String a;

    public ReqWarningBean(String a) {
        Intrinsics.checkNotNullParameter(a, "a");
        this.a = a;
    }

    public final String getA() {
        return this.a;
    }

    public final void setA(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.a = str;
    }

    /**
     * Bit 1 of helper marks the argument as omitted, so it is replaced with "" before the null
     * check.
     */
    public ReqWarningBean(String str, int helper, DefaultConstructorMarker weatherIconHelper) {
        this((helper & 1) != 0 ? "" : str);
    }

    public ReqWarningBean() {
        this(null, 1, null);
    }
}
