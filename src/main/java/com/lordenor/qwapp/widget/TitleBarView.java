/*
 * Builds the bar from view_title_bar, and setTitle can change the title afterwards.
 */
package com.lordenor.qwapp.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.*;

import com.lordenor.qwapp.R;

/** The title bar: back finishes the activity, android:text is the title, android:hint the right button. */
public class TitleBarView extends LinearLayout {
  public TitleBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.view_title_bar, this);
    // Indexes 0 and 1 below follow the order of this array. An attribute left out gives null, so
    // that text stays empty.
    TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
    setTitle(a.getString(0));
    ((TextView) findViewById(R.id.tv_titleBar_right)).setText(a.getString(1));
    a.recycle();
    // A click throws ClassCastException unless the view's context is an Activity.
    findViewById(R.id.tv_titleBar_back).setOnClickListener(v -> ((Activity) getContext()).finish());
  }

  public void setTitle(String title) {
    ((TextView) findViewById(R.id.tv_titleBar_title)).setText(title);
  }
}
