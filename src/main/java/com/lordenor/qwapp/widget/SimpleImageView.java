/*
 * Each setImageUrl call fetches and decodes on its own thread, then posts the bitmap to the main
 * thread. The view's tag holds the latest URL, so only that URL's image is shown.
 */
package com.lordenor.qwapp.widget;

import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lordenor.qwapp.constant.Canstants;

import java.io.InputStream;
import java.net.URL;

/** Shows the image at a URL (relative ones on the API server), fetched off the main thread. */
public class SimpleImageView extends ImageView {
  public SimpleImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setImageUrl(final String url) {
    setTag(url);
    setImageBitmap(null);
    new Thread(() -> {
      // A relative url is resolved against Canstants.HOST, and an absolute one replaces it.
      try (InputStream in = new URL(new URL(Canstants.HOST), url).openStream()) {
        Bitmap bitmap = BitmapFactory.decodeStream(in);
        post(() -> {
          if (url.equals(getTag())) {
            setImageBitmap(bitmap);
          }
        });
      } catch (Exception e) {
        // no image is shown
      }
    }).start();
  }
}
