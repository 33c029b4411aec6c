/*
 * Mutable holder for a list of ReqForestData plus an is_yesterday flag. The list is checked
 * non-null both when it is constructed and when it is set.
 */
package com.briteren.weather.data;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReqForestBean {
    public List<ReqForestData> list;
    public boolean is_yesterday;

    public ReqForestBean(List<ReqForestData> list, boolean is_yesterday) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
        this.is_yesterday = is_yesterday;
    }

    public ReqForestBean(List<ReqForestData> list) {
        this(list, false, 2, null);
    }

    public final List<ReqForestData> getList() {
        return list;
    }

    public final boolean is_yesterday() {
        return is_yesterday;
    }

    public final void setList(List<ReqForestData> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }

    public final void set_yesterday(boolean z) {
        this.is_yesterday = z;
    }

    /**
     * Kotlin default-argument bridge: bit 2 of helper means z was omitted, so is_yesterday becomes
     * false. The one-argument constructor passes 2 for this reason.
     */
    public ReqForestBean(List list, boolean z, int helper, DefaultConstructorMarker weatherIconHelper) {
        this(list, (helper & 2) != 0 ? false : z);
    }
}
