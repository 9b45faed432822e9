/*
 * Maps a payment method's display name onto PayWay by matching pay_name exactly against the enum
 * constants' names.
 */
package com.lordenor.qwapp.entity;

import java.io.Serializable;

public class PayWayEntity implements Serializable {
  public String pay_name;

  public enum PayWay {
    支付宝支付, 微信支付, 银联支付, 其他支付
  }

  /** The way named by pay_name; any other name is 其他支付, never null. */
  public static PayWay toPayWay(PayWayEntity entity) {
    // A null pay_name matches no constant and falls through to 其他支付, but the entity itself must
    // not be null.
    for (PayWay way : PayWay.values()) {
      if (way.name().equals(entity.pay_name)) {
        return way;
      }
    }
    return PayWay.其他支付;
  }
}
