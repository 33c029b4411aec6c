/*
 * Shows a set of tool entries, each starting its own activity when tapped, and sizes a spacer view
 * to the status bar height. initView sizes the spacer, captures seven tool layouts from the
 * binding, requests two ad placements and records a page view. loadData attaches a click listener
 * to each captured layout. It must run after initView, because the layout fields are set only
 * there and would otherwise still be null. Each listener builds an explicit Intent from the
 * fragment's context to one activity class.
 */
package app.weather.child.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.briteren.databinding.FragmentToolsBinding;
import com.briteren.tools.antivirus.view.AntivirusActivity;
import com.briteren.tools.deepclean.view.DeepCleaningActivity;
import com.briteren.tools.netdetection.view.NetDetectionActivity;
import com.briteren.tools.nettest.view.NetSpeedActivity;
import com.briteren.tools.playmachine.view.PlayMachineActivity;
import com.briteren.tools.radiationshare.HotspotShareActivity;
import com.briteren.tools.radiationshare.RadiationCheckActivity;

import me.jessyan.autosize.utils.ScreenUtils;

import app.sdk.core.module.analytics.EventTracker;
import app.base.view.BaseFragment;
import app.sdk.core.config.position.AdPositions;
import app.ads.AdViewHelper;

public class ToolsFragment extends BaseFragment<FragmentToolsBinding> {
    /**
     * Tap targets taken from the binding in initView, and null until then.
     */
    public RelativeLayout antivirusLayout;
    public RelativeLayout deepCleanLayout;
    public RelativeLayout networkProtectLayout;
    public RelativeLayout networkTestLayout;
    public RelativeLayout playMachineLayout;
    public RelativeLayout hotspotShareLayout;
    public RelativeLayout radiationLayout;

    /**
     * Spacer whose height initView sets to the status bar height.
     */
    public View statusBarView;

    /**
     * Takes no arguments, since the fragment reads no bundle state.
     */
    public static ToolsFragment newInstance() {
        return new ToolsFragment();
    }

    @Override
    public void loadData() {
        // Inside each anonymous listener, ToolsFragment.this reaches the fragment for its context
        // and for startActivity.
        this.deepCleanLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ToolsFragment.this.startActivity(new Intent(ToolsFragment.this.getContext(), DeepCleaningActivity.class));
            }

        });

        this.antivirusLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ToolsFragment.this.startActivity(new Intent(ToolsFragment.this.getContext(), AntivirusActivity.class));
            }
        });

        this.networkTestLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ToolsFragment.this.startActivity(new Intent(ToolsFragment.this.getContext(), NetSpeedActivity.class));
            }
        });

        this.networkProtectLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ToolsFragment.this.startActivity(new Intent(ToolsFragment.this.getContext(), NetDetectionActivity.class));
            }
        });

        this.playMachineLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ToolsFragment.this.startActivity(new Intent(ToolsFragment.this.getContext(), PlayMachineActivity.class));
            }
        });

        this.hotspotShareLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ToolsFragment.this.startActivity(new Intent(ToolsFragment.this.getContext(), HotspotShareActivity.class));
            }
        });

        // Last of the seven listeners, and it relies on radiationLayout, which initView assigns
        // last.
        this.radiationLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ToolsFragment.this.startActivity(new Intent(ToolsFragment.this.getContext(), RadiationCheckActivity.class));
            }
        });

    }

    @Override
    public void initView(@NonNull FragmentToolsBinding binding) {
        // The parent of binding.view must be a LinearLayout, because its layout params are cast to
        // LinearLayout.LayoutParams below, and any other parent makes that cast throw.
        this.statusBarView = binding.view;

        // 获取状态栏的高度
        int statusBarHeight = ScreenUtils.getStatusBarHeight();

        // 设置状态栏布局的高度为状态栏的高度
        ViewGroup.LayoutParams statusBarLayoutParams = this.statusBarView.getLayoutParams();
        ((LinearLayout.LayoutParams) statusBarLayoutParams).height = statusBarHeight;

        deepCleanLayout = binding.tvDeepClean;
        antivirusLayout = binding.tvVirusAnti;
        networkTestLayout = binding.tvNetworkTest;
        networkProtectLayout = binding.tvNetworkProtect;

        // Two placements are requested with an empty third argument. The page view is then
        // tracked, and requireContext throws if the fragment is not attached.
        AdViewHelper.showPlacement(getActivity(), AdPositions.TOOLS_PRIMARY, "");
        AdViewHelper.showPlacement(getActivity(), AdPositions.TOOLS_SECONDARY, "");
        EventTracker.trackView(EventTracker.TOOLS_PAGE, requireContext());

        // These three layouts are assigned after the ad and tracking calls, so loadData needs all
        // seven fields set before it runs.
        playMachineLayout = binding.tvPlayMachine;
        hotspotShareLayout = binding.rlHotSpotShare;
        radiationLayout = binding.rlRadiation;
    }

}
