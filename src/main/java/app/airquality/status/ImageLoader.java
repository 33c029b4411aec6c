/*
 * Loads an image from a URL into an ImageView through Glide, attaching a new ImageCallback
 * listener to each request; callers use the shared instance.
 */
package app.airquality.status;

import android.content.Context;
import android.widget.ImageView;

import app.imaging.loader.request.ImageCallback;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoader {
   public static final ImageLoader instance = new ImageLoader();
   public final void load(Context context, ImageView img, String url) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(img, "img");
      Intrinsics.checkNotNullParameter(url, "url");
      ImageCallback callback = new ImageCallback();
      // into(img) replaces any earlier Glide request on the same view.
      Glide.with(context).load(url).listener(callback).into(img);
   }
}
