package com.swiftpass;

import android.app.Activity;

/** Stand-in for the SwiftPass SDK (not served), billing: it answers unpaid unless a test sets paid. */
public class SwiftPass {
  public static boolean paid;

  public static boolean pay(Activity activity, String token) {
    return paid;
  }
}
