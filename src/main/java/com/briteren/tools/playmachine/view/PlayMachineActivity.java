/*
 * Shows a titled list of six tip topics in a RecyclerView and opens each topic's bundled HTML page
 * in WebViewActivity when tapped. initView sends a tracking event, builds the label list and wraps
 * the click logic in ItemClickHandler. The adapter calls that handler with the tapped position,
 * which is mapped to an asset URL and title. initListener wires the title bar's back icon to
 * finish the activity.
 */
package com.briteren.tools.playmachine.view;

import android.content.Intent;
import android.view.View;

import com.briteren.base.view.BaseActivity;
import com.briteren.databinding.ActivityPlayMachineBinding;
import com.briteren.setting.view.WebViewActivity;

import java.util.ArrayList;

import app.sdk.core.module.analytics.EventTracker;
import app.ui.nettest.adapter.playmachine.PlayMachineAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayMachineActivity extends BaseActivity<ActivityPlayMachineBinding> {
    /**
     * Built in initView from the label list and the click handler; null before that.
     */
    public PlayMachineAdapter adapter;

    /**
     * Static form of the back action; checkNotNullParameter throws if the activity argument is
     * null.
     */
    public static final void onBackClick(PlayMachineActivity playMachineActivity, View view) {
        Intrinsics.checkNotNullParameter(playMachineActivity, "this$0");
        playMachineActivity.finish();
    }

    @Override
    public void initListener() {
        getBinding().layoutTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                PlayMachineActivity.onBackClick(PlayMachineActivity.this, view);
            }
        });
    }

    @Override
    public void initView() {
        EventTracker.track(EventTracker.PLAY_MACHINE, this);
        getBinding().layoutTitle.tvTitle.setText("玩机公社");
        // Label order has to match the switch cases in onItemClick: index 0 here is case 0 there,
        // and so on up to 5.
        ArrayList arrayList = CollectionsKt.arrayListOf("微信小妙招", "支付宝小妙招", "抖音小妙招", "防骗小妙招", "充电小妙招", "省电小妙招");

        // Opens the tip page that belongs to the clicked list position.
        final class ItemClickHandler extends Lambda implements Function1 {
            ItemClickHandler() {
                // Arity 1 tells the Kotlin Lambda base that this is a one-argument function,
                // matching Function1.
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                // The adapter passes the position boxed, so it is read through Number.intValue;
                // Kotlin callers expect a return value, hence Unit.
                onItemClick(((Number) o).intValue());
                return Unit.INSTANCE;
            }

            public final void onItemClick(int position) {
                Intent intent = new Intent(PlayMachineActivity.this, WebViewActivity.class);
                // Each case sets a page inside the app's assets plus a title equal to the list
                // label; for example position 2 loads douyin.html titled "抖音小妙招".
                switch (position) {
                    case 0:
                        intent.putExtra("url", "file:///android_asset/playmachine/weixin.html");
                        intent.putExtra("title", "微信小妙招");
                        break;
                    case 1:
                        intent.putExtra("url", "file:///android_asset/playmachine/zhifubao.html");
                        intent.putExtra("title", "支付宝小妙招");
                        break;
                    case 2:
                        intent.putExtra("url", "file:///android_asset/playmachine/douyin.html");
                        intent.putExtra("title", "抖音小妙招");
                        break;
                    case 3:
                        intent.putExtra("url", "file:///android_asset/playmachine/fangpian.html");
                        intent.putExtra("title", "防骗小妙招");
                        break;
                    case 4:
                        intent.putExtra("url", "file:///android_asset/playmachine/chongdian.html");
                        intent.putExtra("title", "充电小妙招");
                        break;
                    case 5:
                        intent.putExtra("url", "file:///android_asset/playmachine/shengdian.html");
                        intent.putExtra("title", "省电小妙招");
                        break;
                    // Any other position still starts WebViewActivity, but with no url or title
                    // extras.
                    default:
                        break;
                }
                PlayMachineActivity.this.startActivity(intent);
            }
        }

        // Attaching the adapter after the list and handler exist makes the six rows show with
        // their clicks active.
        this.adapter = new PlayMachineAdapter(this, arrayList, new ItemClickHandler());
        getBinding().recyclerView.setAdapter(adapter);
    }
}
