/*
 * One product line; it is Serializable so it can travel inside an OrderEntity put into a Bundle.
 */
package com.lordenor.qwapp.entity;

import java.io.Serializable;

public class GoodsEntity implements Serializable {
  public int goods_id, goods_number;
  public String goods_name, goods_img, shop_price, market_price;
}
