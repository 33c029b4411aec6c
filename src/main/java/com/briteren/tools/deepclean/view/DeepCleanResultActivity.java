/*
 * Deep-clean result screen. start passes the cleaned size as the clean_size extra. The hooks
 * always select the result layout, which shows that size in a colored font tag after a fixed
 * label.
 */
package com.briteren.tools.deepclean.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.weather.jinghao.R;

public class DeepCleanResultActivity extends BaseResultActivity {


	public static void start(Context context, String cleanSize){
		Intent intent = new Intent(context,DeepCleanResultActivity.class);
		intent.putExtra("clean_size",cleanSize);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public String getTitleText() {
		logEvent("DeepClean");
		return "深度清理";
	}

	@Override
	public String getResultHtml() {
		// A null clean size is concatenated as the text "null".
		return "已清理"+"<font color=\"#03E1F4\">"+getCleanSize()+"</font>";
	}

	@Override
	public void onBackClicked() {
		// The null event makes BaseResultActivity.onKeyDown finish the activity and return true
		// without calling the framework handler.
		onKeyDown(KeyEvent.KEYCODE_BACK,null);
	}

	@Override
	public boolean isResultSuccess() {
		return true;
	}

	@Override
	public String getSubTitle() {
		return "清理完成手机焕然一新";
	}

	@Override
	public int getLogoResId() {
		return R.mipmap.result_quick_clean;
	}

}
