/*
 * Checks that the tips screen lists its items and that tapping one opens the web page screen on a
 * bundled asset file. The looper is idled once so the list is laid out before any view holder is
 * looked up. The intent the tips screen starts is then used to build the web view activity, and
 * its title and last loaded URL are checked against the tapped tip.
 */
package com.briteren.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteren.setting.view.WebViewActivity;
import com.briteren.tools.playmachine.view.PlayMachineActivity;
import com.weather.jinghao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayMachineTest {

    @Test
    public void aTipOpensWebViewOnItsAssetPage() {
        PlayMachineActivity tips = Robolectric.buildActivity(PlayMachineActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = tips.findViewById(R.id.recyclerView);
        // Six entries are expected, and position 2 must be laid out, since
        // findViewHolderForAdapterPosition returns null for a position with no attached holder.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("玩机公社", ((TextView) tips.findViewById(R.id.tvTitle)).getText().toString());

        RecyclerView.ViewHolder douyin = list.findViewHolderForAdapterPosition(2);
        assertEquals("抖音小妙招", ((TextView) douyin.itemView.findViewById(R.id.tvTitle)).getText().toString());
        // The click goes to the row's layout child rather than to the item view itself.
        douyin.itemView.findViewById(R.id.layout).performClick();
        Intent intent = shadowOf(tips).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("抖音小妙招", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("file:///android_asset/playmachine/douyin.html",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
