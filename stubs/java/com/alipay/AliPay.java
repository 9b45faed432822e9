package com.alipay;

import android.app.Activity;

/** Stand-in for the Alipay SDK (not served), billing: it answers unpaid unless a test sets paid. */
public class AliPay {
  public static boolean paid;

  public static boolean pay(Activity activity, String orderInfo) {
    return paid;
  }
}
