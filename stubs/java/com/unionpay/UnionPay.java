package com.unionpay;

import android.app.Activity;

/** Stand-in for the UnionPay SDK (not served), billing: it answers unpaid unless a test sets paid. */
public class UnionPay {
  public static boolean paid;

  public static boolean pay(Activity activity, String tn) {
    return paid;
  }
}
