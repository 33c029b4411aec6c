package app.imaging.loader.request;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.airquality.status.Logger;

/**
 * The listener of one ImageLoader request: logs a failed load and lets Glide go on as usual (its
 * error image, or the loaded picture in the view).
 */
public final class ImageCallback implements RequestListener<Drawable> {

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
            boolean isFirstResource) {
        Logger.instance.error("ImageLoader", "load failed: " + model);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
            DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
