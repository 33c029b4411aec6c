/*
 * Shared result screen for the deep-clean flow. onCreate reads the clean size and speed strings
 * from the launching intent and inflates a single layout. It then fills the title, logo and texts
 * from the abstract hooks a subclass supplies, and starts a banner ad and a result ad.
 * isResultSuccess chooses between the result block, which renders getResultHtml as HTML, and the
 * speed block, which shows the upload and download strings.
 */
package com.briteren.tools.deepclean.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.briteren.databinding.ActivityBaseResultBinding;
import com.valmelor.android.wifimaster.outlive.scope.AdScope;
import com.valmelor.android.wifimaster.outlive.view.AutoConfigAdViewScope;
import com.weather.jinghao.R;

import app.ads.dialog.outad.core.params.AdParams;
import app.sdk.core.config.position.AdPositions;

public abstract class BaseResultActivity extends BaseActivity {

	public ActivityBaseResultBinding binding;
	public boolean isFirst;
	public String uploadSpeed ;
	public String cleanSize;
	/**
	 * This default only survives when there is no intent; otherwise the key_down_speed extra
	 * replaces it, with null if that extra is absent.
	 */
	public String downloadSpeed  = "4";

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		if (null != intent) {

			isFirst = intent.getBooleanExtra("isFirst", true);
			cleanSize = intent.getStringExtra("clean_size");
			uploadSpeed = intent.getStringExtra("key_up_speed");
			downloadSpeed = intent.getStringExtra("key_down_speed");
			intent.getBooleanExtra("isConnect", false);

		}
		// The binding is created before the hooks fill it and before the ads load, because
		// loadBannerAd and loadResultAd find their containers with findViewById.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_base_result);
		binding.titleBar.title.setText(getTitleText());
		binding.logoIv.setImageResource(getLogoResId());
		binding.titleTv.setText(getSubTitle());
		if (isResultSuccess()) {
			binding.resultCl.setVisibility(View.VISIBLE);
			binding.speedCl.setVisibility(View.GONE);
			binding.titleTv.setText(getSubTitle());
			binding.subTitleTv.setText(Html.fromHtml(getResultHtml()));
		} else {
			binding.resultCl.setVisibility(View.GONE);
			binding.speedCl.setVisibility(View.VISIBLE);
			// An empty or null speed leaves the text the layout already holds.
			if (!TextUtils.isEmpty(uploadSpeed)) {
				binding.uploadTv.setText(uploadSpeed);
			}
			if (!TextUtils.isEmpty(downloadSpeed)) {
				binding.downloadTv.setText(downloadSpeed);
			}
		}
		// The title bar's back icon goes through the subclass hook rather than finishing directly.
		binding.titleBar.leftIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackClicked();
			}
		});
		loadBannerAd();
		loadResultAd(AdPositions.DEEP_CLEAN_RESULT);
	}

	/**
	 * @return 是否显示结果布局（否则显示测速布局）
	 */
	public abstract boolean isResultSuccess();

	public abstract void onBackClicked();


	public abstract int getLogoResId();

	public abstract String getSubTitle();

	/**
	 *
	 * @return 标题栏文本
	 */
	public abstract String getTitleText();



	/**
	 *
	 * @return 如果成功 需要的html
	 */
	public abstract String getResultHtml();

	public void logEvent(String event){

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Any back key finishes the activity unless it is already finishing.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishIfRunning();
		}
		// A null event, as DeepCleanResultActivity's back hook sends, is consumed here after
		// finishing instead of being passed to the framework.
		if (event == null) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}


	/**
	 * 加载 adview_container 中的广告
	 */
	public final void loadBannerAd() {
		AdScope adScope = new AutoConfigAdViewScope();
		AdParams adParams = new AdParams();
		adParams.setActivity(this);
		adParams.setAdKey(AdPositions.DEEP_CLEAN_BANNER);
		adParams.setContainer(findViewById(R.id.adview_container));
		// The scope is bound to this activity's lifecycle before the ad is requested.
		adScope = observeAdScope(adScope);
		adScope.showAd(adParams);
	}

	public boolean isFirstLaunch() {
		return isFirst;
	}

	/**
	 * 加载结果页广告
	 */
	public final void loadResultAd(String id) {
		// Works like loadBannerAd but takes the ad key from the caller and fills the fl_ad_result
		// container.
		AdScope adScope = new AutoConfigAdViewScope();
		AdParams adParams = new AdParams();
		adParams.setActivity(this);
		adParams.setAdKey(id);
		adParams.setContainer(findViewById(R.id.fl_ad_result));
		adScope = observeAdScope(adScope);
		adScope.showAd(adParams);
	}

	public String getCleanSize() {
		return cleanSize;
	}
}
