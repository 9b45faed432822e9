/*
 * Gson target for the three pay replies. WxPay carries exactly the six values
 * PayBaseFragment.weChatPay takes. AfterSettlementAd is Serializable so it can be put into a
 * Bundle.
 */
package com.lordenor.qwapp.entity;

import java.io.Serializable;

public class WeiXinPayEntity {
  public WxPay wxpay_string;
  public WftPay wftpay_string;
  public String alipay_string, union_string;
  public AfterSettlementAd after_settlement_ad;

  public static class WxPay {
    public String appid, partnerid, prepayid, noncestr, timestamp, sign;
  }

  public static class WftPay {
    public String app_id, token_id;
  }

  public static class AfterSettlementAd implements Serializable {
    public String title, link_url;
  }
}
