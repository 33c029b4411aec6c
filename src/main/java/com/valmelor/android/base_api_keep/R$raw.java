/*
 * Maps each raw resource name to its Android resource ID as an int constant, so other code can
 * refer to those raw files by ID.
 */
package com.valmelor.android.base_api_keep;

public final class R$raw {

    /**
     * IDs rise by one per entry from 0x7f0f0000 in name order; as compile-time constants, they are
     * copied into any class that reads them.
     */
    public static final int ksad_coupon_status_2_anim = 0x7f0f0000;
    public static final int ksad_coupon_status_5_anim = 0x7f0f0001;
    public static final int ksad_detail_center_like_anim_new_ui = 0x7f0f0002;
    public static final int ksad_detail_comment_like_anim_2 = 0x7f0f0003;
    public static final int ksad_detail_comment_unlike_anim_2 = 0x7f0f0004;
    public static final int ksad_detail_guider_slide_left = 0x7f0f0005;
    public static final int ksad_detail_guider_slide_up_new = 0x7f0f0006;
    public static final int ksad_detail_loading_amin_bottom = 0x7f0f0007;
    public static final int ksad_detail_loading_amin_new = 0x7f0f0008;
    public static final int ksad_detail_right_button_like_anim_2 = 0x7f0f0009;
    public static final int ksad_detail_right_button_unlike_anim_2 = 0x7f0f000a;
    public static final int ksad_page_loading_light_anim = 0x7f0f000b;
    /**
     * The last two entries continue the same sequence, ending at 0x7f0f000d, fourteen IDs in all.
     */
    public static final int kwaiplayer_fragment_shader = 0x7f0f000c;
    public static final int kwaiplayer_vertex_shader = 0x7f0f000d;
}
