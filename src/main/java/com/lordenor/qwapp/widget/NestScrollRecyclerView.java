/*
 * Differs from ListView only in how it measures its height.
 */
package com.lordenor.qwapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** A list that takes the full height of its rows, to scroll inside a ScrollView. */
public class NestScrollRecyclerView extends ListView {
  public NestScrollRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec holds, since its top two bits carry
    // the mode, so the height limit passed in is dropped.
    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
  }
}
