/*
 * Mutable pair of non-null strings, areacode and lonlat, whose setters reject null.
 */
package com.briteren.weather.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReqWeatherBean {
    public String areacode;
    public String lonlat;

    public ReqWeatherBean(String str, String str2) {
        // These checks report the parameter names areacode and lonlat, although the Java names are
        // str and str2.
        Intrinsics.checkNotNullParameter(str, "areacode");
        Intrinsics.checkNotNullParameter(str2, "lonlat");
        this.areacode = str;
        this.lonlat = str2;
    }

    public final String getAreacode() {
        return this.areacode;
    }

    public final String getLonlat() {
        return this.lonlat;
    }

    public final void setAreacode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.areacode = str;
    }

    public final void setLonlat(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.lonlat = str;
    }

    /**
     * Bit 1 defaults areacode and bit 2 defaults lonlat to "". The no-argument constructor passes
     * 3, so both become empty instead of failing the null checks.
     */
    public ReqWeatherBean(String str, String str2, int helper, DefaultConstructorMarker weatherIconHelper) {
        this((helper & 1) != 0 ? "" : str, (helper & 2) != 0 ? "" : str2);
    }

    public ReqWeatherBean() {
        this(null, null, 3, null);
    }
}
