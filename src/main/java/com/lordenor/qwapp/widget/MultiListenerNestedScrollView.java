/*
 * Behaves exactly as ScrollView and adds only the constructor that inflation from layout XML
 * calls.
 */
package com.lordenor.qwapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MultiListenerNestedScrollView extends ScrollView {
  public MultiListenerNestedScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
