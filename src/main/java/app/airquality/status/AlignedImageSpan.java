/*
 * Supplies the drawable for an AlignedDrawableSpan, passing the vertical alignment to its
 * constructor. Each constructor records one source: a drawable, a bitmap, a content Uri or a
 * drawable resource id. The first two build the drawable at once, with bounds at its intrinsic
 * size. For the other two, createDrawable loads the image on every call, because the result is
 * never stored in the drawable field.
 */
package app.airquality.status;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.io.InputStream;

public class AlignedImageSpan extends AlignedDrawableSpan {
    public Drawable drawable;

    public int resId;
    public Uri uri;
    public Context context;

    public AlignedImageSpan(Drawable drawable, int verticalAlignment) {
        super(verticalAlignment);
        this.drawable = drawable;
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    public AlignedImageSpan(Context context, Bitmap bitmap, int verticalAlignment) {
        super(verticalAlignment);
        this.context = context;
        Drawable drawable = null;
        // Without a context, the BitmapDrawable constructor does not scale for the screen's
        // density.
        if (context != null) {
            drawable = new BitmapDrawable(context.getResources(), bitmap);
        } else {
            drawable = new BitmapDrawable(bitmap);
        }
        this.drawable = drawable;
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // A negative intrinsic size is clamped to 0, so the bounds are never negative.
        drawable.setBounds(0, 0, width > 0 ? width : 0, height > 0 ? height : 0);
    }


    public AlignedImageSpan(Context context, Uri uri, int verticalAlignment) {
        super(verticalAlignment);
        this.context = context;
        this.uri = uri;
    }

    public AlignedImageSpan(Context context, @DrawableRes int resId, int verticalAlignment) {
        super(verticalAlignment);
        this.context = context;
        this.resId = resId;
    }

    @Override
    public Drawable createDrawable() {
        Drawable drawable = this.drawable;
        Drawable drawableLoaded = null;
        // Only the Uri and resource-id constructors leave drawable null. The Uri is tried before
        // resId.
        if (drawable == null) {
            if (uri != null) {
                InputStream is = null;
                try {
                    is = context.getContentResolver().openInputStream(uri);
                    Bitmap bitmap = BitmapFactory.decodeStream(is);

                    drawableLoaded = new BitmapDrawable(context.getResources(), bitmap);
                    drawableLoaded.setBounds(0, 0, drawableLoaded.getIntrinsicWidth(), drawableLoaded.getIntrinsicHeight());
                } catch (Exception e) {
                    Log.e("sms", "Failed to loaded content " + uri, e);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            } else {

                try {
                    // A missing resource or a null result makes this throw. Either way the error
                    // is logged and null is returned.
                    drawableLoaded = ContextCompat.getDrawable(context, resId);
                    drawableLoaded.setBounds(0, 0, drawableLoaded.getIntrinsicWidth(), drawableLoaded.getIntrinsicHeight());
                } catch (Exception e) {
                    Log.e("sms", "Unable to find resource: " + resId);
                }
            }
        }

        return drawable != null ? drawable : drawableLoaded;
    }
}
