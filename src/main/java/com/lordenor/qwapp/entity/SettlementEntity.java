/*
 * Gson target for the settlement reply: prices are strings shown as received, and coupon and
 * address are the current picks from coupons and addresses.
 */
package com.lordenor.qwapp.entity;

import java.util.List;

/** What buying the goods costs (prices as shown), with the coupons and addresses to choose from. */
public class SettlementEntity {
  public List<GoodsEntity> goods;
  public List<Option> coupons, addresses;
  public Option coupon, address;
  public String goods_price, ems_price, coupon_price, vip_price, discounts, pay_name, pay_short, pay_deduction, price_description, sum_price;

  /**
   * id is the value sent back as coupon_id or address_id when the settlement is requested again.
   */
  public static class Option {
    public String id, name, text;
  }
}
