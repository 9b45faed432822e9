/*
 * Adapter base for the app's lists, adding one helper that loads an image URL into a
 * SimpleImageView.
 */
package com.lordenor.qwapp.base;

import com.lordenor.qwapp.widget.SimpleImageView;
import com.zhusx.core.adapter.Lib_BaseAdapter;

public abstract class _BaseAdapter<T> extends Lib_BaseAdapter<T> {

  public void _displayFrescoImage(String url, SimpleImageView imageView) {
    imageView.setImageUrl(url);
  }
}
