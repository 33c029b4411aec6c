package app.airquality.status;

import kotlin.jvm.internal.Intrinsics;
import logging.core.DebugLog;

public final class Logger {
   public static final Logger instance;
   /**
    * This constant is false, so every method below only runs its null checks. Null arguments still
    * throw.
    */
   public static final boolean enabled = false;

   public final void print(String msg) {
      Intrinsics.checkNotNullParameter(msg, "msg");
      if(enabled) {
         // print logs under the fixed "AndroidRuntime" tag, not under a caller tag.
         DebugLog.forTag("AndroidRuntime").print(msg);
      }

   }

   public final void printStackTrace() {
    if(enabled){
        DebugLog.printStackTrace(new DebugLog.StackTrace());
    }
   }

   public final void debug(String tag, String msg) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      Intrinsics.checkNotNullParameter(msg, "msg");
      if(enabled) {
         DebugLog.forTag(tag).debug(msg);
      }

      }

   public final void info(String tag, String msg) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      Intrinsics.checkNotNullParameter(msg, "msg");
      if(enabled) {
         DebugLog.forTag(tag).print(msg);
      }

      }

   public final void error(String tag, String msg) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      Intrinsics.checkNotNullParameter(msg, "msg");
      if(enabled) {
         DebugLog.forTag(tag).error(msg);
      }

      }

   static {
      Logger logger = new Logger();
      instance = logger;
   }
}
