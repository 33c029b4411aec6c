/*
 * Static holder for an app Context assigned directly to the field. getContext logs an error when
 * it is unset but still returns null.
 */
package vallavel.com.novel.reward;

import android.content.Context;

import novelsdk.core.common.util.NovelLog;

public class AppContextHolder {
	public static Context context;

	public static Context getContext() {
		if (null == context) {
			NovelLog.logError("没有初始化");
		}
		return context;
	}
}
