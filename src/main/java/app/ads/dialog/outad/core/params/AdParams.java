/*
 * Holds seven ad parameters: two ids, the host container view and activity, a placement id, an ad
 * key and a scene name. The no-argument constructor leaves every field null, to be filled later
 * through setters or direct field writes. Equality, hashing and the text form all cover the same
 * seven fields.
 */
package app.ads.dialog.outad.core.params;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 广告参数
 */
public final class AdParams {
    /**
     * The fields are public, so callers can write them directly as well as through the setters;
     * equals and hashCode read all seven, so changing one on an instance already used as a HashMap
     * key or HashSet entry leaves it filed under its old hash.
     */
    public String id;
    public String eventId;
    public ViewGroup container;
    public AppCompatActivity activity;
    public String placementId;
    public String adKey;
    public String extSceneName;

    public AdParams(String id, String eventId, ViewGroup container, AppCompatActivity activity,
            String placementId, String adKey, String extSceneName) {
        this.id = id;
        this.eventId = eventId;
        this.container = container;
        this.activity = activity;
        this.placementId = placementId;
        this.adKey = adKey;
        this.extSceneName = extSceneName;
    }

    public final AppCompatActivity getActivity() {
        return activity;
    }

    public final ViewGroup getContainer() {
        return container;
    }

    public final void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public final void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public final String getPlacementId() {
        return placementId;
    }

    public final void setContainer(ViewGroup container) {
        this.container = container;
    }

    public final String getAdKey() {
        return adKey;
    }

    public final String getEventId() {
        return eventId;
    }

    public final String getExtSceneName() {
        return extSceneName;
    }

    // Each set bit of mask replaces the matching argument with null.
    public AdParams(String id, String eventId, ViewGroup container, AppCompatActivity activity,
            String placementId, String adKey, String extSceneName, int mask,
            DefaultConstructorMarker marker) {
        // Bits follow argument order: 1 is id, 2 eventId, 4 container, 8 activity, 0x10
        // placementId, 0x20 adKey and 0x40 extSceneName; for example, mask 0x24 nulls container
        // and adKey and keeps the rest.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : eventId,
                (mask & 4) != 0 ? null : container, (mask & 8) != 0 ? null : activity,
                (mask & 0x10) != 0 ? null : placementId, (mask & 0x20) != 0 ? null : adKey,
                (mask & 0x40) != 0 ? null : extSceneName);
    }

    /**
     * Mask 127 is 0x7F, which sets all seven bits, so every field starts null.
     */
    public AdParams() {
        this(null, null, null, null, null, null, null, 127, null);
    }

    /**
     * Fields are compared in declaration order, and two nulls count as equal; views and activities
     * compare by object identity, so equal instances must share the same container and activity
     * objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdParams)) {
            return false;
        }
        AdParams other = (AdParams) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventId, other.eventId)) {
            return false;
        }
        if (!Intrinsics.areEqual(container, other.container)) {
            return false;
        }
        if (!Intrinsics.areEqual(activity, other.activity)) {
            return false;
        }
        if (!Intrinsics.areEqual(placementId, other.placementId)) {
            return false;
        }
        if (!Intrinsics.areEqual(adKey, other.adKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(extSceneName, other.extSceneName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds the next field's hash, counting null as zero, then multiplies by 31; with
        // only id set to "a" (hash 97), the result is 97 × 31^6 wrapped to int range.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = (result + (eventId == null ? 0 : eventId.hashCode())) * 31;
        result = (result + (container == null ? 0 : container.hashCode())) * 31;
        result = (result + (activity == null ? 0 : activity.hashCode())) * 31;
        result = (result + (placementId == null ? 0 : placementId.hashCode())) * 31;
        result = (result + (adKey == null ? 0 : adKey.hashCode())) * 31;
        return result + (extSceneName == null ? 0 : extSceneName.hashCode());
    }

    @Override
    public String toString() {
        return "OutAdParams(id=" + id + ", eventId=" + eventId + ", continaer=" + container
                + ", activity=" + activity + ", placementId=" + placementId + ", adkey=" + adKey
                + ", ext_SceneName=" + extSceneName + ")";
    }
}
