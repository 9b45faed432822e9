/*
 * Global settings read by the network and pay code; both fields are mutable statics.
 */
package com.lordenor.qwapp.constant;

public class Canstants {
  /** Set from each WeChat pay reply before paying. */
  public static String APP_ID_WERXIN = "";
  /** The API server that LoadData posts to. */
  public static String HOST = "http://127.0.0.1:8080/";
}
