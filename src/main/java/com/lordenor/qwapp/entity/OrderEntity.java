/*
 * Order record returned by the order, detail and reward requests; it is Serializable so fragments
 * can pass it as a Bundle extra. Logistics is one tracking entry, read from an array reply.
 */
package com.lordenor.qwapp.entity;

import java.io.Serializable;
import java.util.List;

public class OrderEntity implements Serializable {
  public String order_sn;
  public double order_amount;
  public List<PayWayEntity> other_order_payment, default_order_payment;
  /** 0 unpaid, 1 paid, 2 shipped. */
  public int order_status;
  public String status_name, status_message, add_time, pay_name, buy_way, consignee, mobile, address, service_phone;
  public List<GoodsEntity> goods;

  public static class Logistics {
    public String context, time;
  }
}
