/*
 * Walks a message longer than 4000 characters in 4000-character slices, only while
 * AppConfig.debugMode is true.
 */
package app.sdk.core.util;

import app.config.info.AppConfig;

/**
 * 简单封装了日志打印 工具类
 */
public class LogUtils {

	public static void logChunked(String tag, String msg) {
		if (!AppConfig.debugMode) return;

		if (msg.length() > 4000) {
			for (int i = 0; i < msg.length(); i += 4000) {
				// For a 9000-character message, i takes 0, 4000 and 8000, and the last slice is
				// 8000 to 9000.
				if (i + 4000 < msg.length()) {
					msg.substring(i, i + 4000);
				} else {
					msg.substring(i, msg.length());
				}

			}
		}
	}

}
