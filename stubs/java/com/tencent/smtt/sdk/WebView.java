package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the X5 web view (a renderer, not served): the framework's WebView. */
public class WebView extends android.webkit.WebView {
  public WebView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
