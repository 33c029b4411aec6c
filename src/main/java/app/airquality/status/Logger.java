/*
 * Wraps Timber logging behind a single switch. Each method checks enabled before sending its
 * message, and since enabled is a constant false, every call does nothing.
 */
package app.airquality.status;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class Logger {
   public static final Logger instance;
   public static final boolean enabled = false;

   public final void print(String msg) {
      Intrinsics.checkNotNullParameter(msg, "msg");
      if(enabled) {
         // Plain messages always go out under the fixed tag "AndroidRuntime".
         Timber.tag("AndroidRuntime").i(msg);
      }

   }

   public final void printStackTrace() {
    if(enabled){
        // The new Throwable records the stack at this point, so the log shows who called
        // printStackTrace.
        Timber.e(new Throwable());
    }
   }

   public final void debug(String tag, String msg) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      Intrinsics.checkNotNullParameter(msg, "msg");
      if(enabled) {
         Timber.tag(tag).d(msg);
      }

      }

   public final void info(String tag, String msg) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      Intrinsics.checkNotNullParameter(msg, "msg");
      if(enabled) {
         Timber.tag(tag).i(msg);
      }

      }

   public final void error(String tag, String msg) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      Intrinsics.checkNotNullParameter(msg, "msg");
      if(enabled) {
         Timber.tag(tag).e(msg);
      }

      }

   static {
      instance = new Logger();
   }
}
