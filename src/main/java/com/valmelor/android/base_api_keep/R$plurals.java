/*
 * Holds the single Android resource ID for a plurals resource.
 */
package com.valmelor.android.base_api_keep;

public final class R$plurals {

    public static final int mtrl_badge_content_description = 0x7f0e0000;
}
