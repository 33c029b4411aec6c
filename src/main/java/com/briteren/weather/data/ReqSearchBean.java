/*
 * Immutable set of search request parameters: location, items, area and language, all checked
 * non-null, plus two boolean flags. Callers can pass only location and let the bridge constructor
 * fill in the rest.
 */
package com.briteren.weather.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReqSearchBean {
    public final String area;
    public final String items;
    public final String language;
    public final String location;
    public final boolean withPoi;
    public final boolean withTz;

    public ReqSearchBean(String location, String items, String area, String language, boolean withTz, boolean withPoi) {
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(area, "area");
        Intrinsics.checkNotNullParameter(language, "language");
        this.location = location;
        this.items = items;
        this.area = area;
        this.language = language;
        this.withTz = withTz;
        this.withPoi = withPoi;
    }

    public ReqSearchBean(String location) {
        // Mask 62 is 2+4+8+16+32, which marks every argument after location as omitted.
        this(location, null, null, null, false, false, 62, null);
    }

    public final String getArea() {
        return this.area;
    }

    public final String getItems() {
        return this.items;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getLocation() {
        return this.location;
    }

    public final boolean getWithPoi() {
        return this.withPoi;
    }

    public final boolean getWithTz() {
        return this.withTz;
    }

    /**
     * Each set bit in helper replaces its argument: 2 gives items "20", 4 gives area "china", 8
     * gives language "CHN", and 16 and 32 give false flags. This way the nulls passed by the short
     * constructor never reach the null checks.
     */
    public ReqSearchBean(String str, String str2, String str3, String str4, boolean z, boolean z2, int helper, DefaultConstructorMarker weatherIconHelper) {
        this(str, (helper & 2) != 0 ? "20" : str2, (helper & 4) != 0 ? "china" : str3, (helper & 8) != 0 ? "CHN" : str4, (helper & 16) != 0 ? false : z, (helper & 32) != 0 ? false : z2);
    }
}
