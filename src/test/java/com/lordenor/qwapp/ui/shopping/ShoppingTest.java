/*
 * Follows an order from settlement through payment to its detail, with each screen opened
 * directly. AliPay and UnionPay answer with their static paid flags, so a test sets one to pay,
 * and unpaid resets both after every test. Server data decides the shown values: goods 11 settles
 * at ¥99, order A1001 is unpaid, A1000 is shipped, and X0000 has no record.
 */
package com.lordenor.qwapp.ui.shopping;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.*;

import com.alipay.AliPay;
import com.google.gson.Gson;
import com.lordenor.qwapp.*;
import com.lordenor.qwapp.entity.OrderEntity;
import com.lordenor.qwapp.ui.home.MainActivity;
import com.unionpay.UnionPay;

import org.junit.*;
import org.robolectric.shadows.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ShoppingTest extends AppTestBase {

  /**
   * Puts value under key, with extra_boolean set to true. For extra_Serializable the value is
   * JSON, which Gson parses leniently into an OrderEntity that replaces the string under the same
   * key.
   */
  static <F extends android.app.Fragment> F open(Class<F> screen, String key, String value) {
    Bundle arguments = new Bundle();
    arguments.putString(key, value);
    arguments.putBoolean("extra_boolean", true);
    if (key.equals("extra_Serializable")) {
      arguments.putSerializable(key, new Gson().fromJson(value, OrderEntity.class));
    }
    return fragment(open(screen, arguments));
  }

  @After
  public void unpaid() {
    AliPay.paid = false;
    UnionPay.paid = false;
  }

  @Test
  public void settlementReloadsWithACouponAndSubmitsTheOrder() throws Exception {
    OrderFragment fragment = open(OrderFragment.class, "extra_id", "11");
    await(() -> fragment.settlement != null);
    assertEquals("杭州市西湖路1号", text(fragment.addressTv));
    assertEquals("¥99", text(fragment.sumPriceTv));
    fragment.mAvailableLayout.performClick();
    // Choosing the first coupon reloads the settlement: ¥99 less the 10 of 满99减10 gives ¥89.
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    await(() -> text(fragment.sumPriceTv).equals("¥89"));
    assertEquals("满99减10", text(fragment.couponTv));

    Activity activity = fragment.getActivity();
    // Submit finishes the activity and starts OrderResultFragment with the created order and the
    // carried extra_boolean.
    fragment.onClick(activity.findViewById(R.id.tv_submit));
    await(activity::isFinishing);
    Bundle arguments = started(activity, OrderResultFragment.class);
    assertEquals("A1001", ((OrderEntity) arguments.getSerializable("extra_Serializable")).order_sn);
    assertTrue(arguments.getBoolean("extra_boolean"));
  }

  @Test
  public void unbindClearsTheFieldsOnce() {
    OrderFragment fragment = open(OrderFragment.class, "extra_id", "11");
    fragment.unbinder.unbind();
    assertNull(fragment.sumPriceTv);
    assertNull(fragment.locationV);
    // Unbind sets the bound views to null, and a second call throws IllegalStateException.
    assertThrows(IllegalStateException.class, fragment.unbinder::unbind);
  }

  @Test
  public void submitPaysWithTheDefaultWayAndShowsThePayResult() throws Exception {
    // Alipay and UnionPay are offered and WeChat is not, so only the WeChat choice is hidden. The
    // price comes from order_amount 89.
    OrderResultFragment fragment = open(OrderResultFragment.class, "extra_Serializable", "{order_sn:A1001,order_amount:89,"
        + "default_order_payment:[{pay_name:支付宝支付}],other_order_payment:[{pay_name:支付宝支付},{pay_name:银联支付},{pay_name:其他}]}");
    assertEquals("¥89", text(fragment.priceTv));
    assertEquals(View.VISIBLE, fragment.zhifubaoTv.getVisibility());
    assertEquals(View.VISIBLE, fragment.yinlianTv.getVisibility());
    assertEquals(View.GONE, fragment.weixinTv.getVisibility());

    Activity activity = fragment.getActivity();
    AliPay.paid = true;
    // Alipay is the default and AliPay.pay answers paid, so the screen toasts, sets RESULT_OK,
    // finishes and opens PayResultFragment, whose ad title is 支付宝抽奖.
    fragment.submitTv.performClick();
    await(activity::isFinishing);
    assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    PayResultFragment result = fragment(next(activity));
    assertEquals("订单号:A1001", text(result.orderTv));
    assertEquals("支付宝抽奖", text(result.linkTv));
    result.orderTv.performClick();
    assertEquals("A1001", started(result.getActivity(), OrderDetailFragment.class).getString("extra_String"));
  }

  @Test
  public void payFailuresToastAndStayTheAdFallsThroughAndBackGoesHome() throws Exception {
    // With both pay lists empty, direct onClick calls still try each way. WeChat is refused with a
    // toast, and UnionPay, left unpaid, toasts 支付未完成 and keeps the screen open.
    OrderResultFragment fragment = open(OrderResultFragment.class, "extra_Serializable",
        "{order_sn:R2001,default_order_payment:[],other_order_payment:[]}");
    fragment.onClick(fragment.weixinTv);
    await(() -> ShadowToast.shownToastCount() == 1);
    assertEquals("打赏暂不支持微信支付", ShadowToast.getTextOfLatestToast());
    fragment.onClick(fragment.yinlianTv);
    await(() -> ShadowToast.shownToastCount() == 2);
    assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
    assertFalse(fragment.getActivity().isFinishing());
    // getTurntableLinkUrl gives an ad for argument 2 and null for 4.
    assertEquals("打赏抽奖", fragment.getTurntableLinkUrl(2).title);
    assertNull(fragment.getTurntableLinkUrl(4));

    // The back key is consumed and starts MainActivity with extra_Integer 4.
    assertTrue(fragment.getActivity().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    Intent intent = shadowOf(fragment.getActivity()).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(4, intent.getIntExtra("extra_Integer", 0));
  }

  @Test
  public void orderDetailShowsQueriesLogisticsPaysAndDeletes() throws Exception {
    // A1001 is unpaid and has one goods row, and paying opens OrderResultFragment for the same
    // order.
    OrderDetailFragment unpaid = open(OrderDetailFragment.class, "extra_String", "A1001");
    await(() -> unpaid.order != null);
    assertEquals("待付款", text(unpaid.titleTv));
    assertEquals(1, unpaid.listView.getCount());
    unpaid.payTv.performClick();
    Bundle arguments = started(unpaid.getActivity(), OrderResultFragment.class);
    assertEquals("A1001", ((OrderEntity) arguments.getSerializable("extra_Serializable")).order_sn);

    // A1000 hides the pay bar. Its logistics row loads and shows the latest message, and delete
    // toasts and finishes the screen.
    OrderDetailFragment shipped = open(OrderDetailFragment.class, "extra_String", "A1000");
    await(() -> shipped.order != null);
    assertEquals(View.GONE, shipped.payV.getVisibility());
    shipped.bottomWuliuLayout.performClick();
    await(() -> shipped.logisticsLayout.isShown());
    assertEquals("杭州转运中心已发出", text(shipped.logisticsMessageTv));
    shipped.onClick(shipped.getActivity().findViewById(R.id.tv_delete));
    await(shipped.getActivity()::isFinishing);
    assertEquals("订单已删除", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void anUnknownOrderShowsTheServersMessage() throws Exception {
    OrderDetailFragment fragment = open(OrderDetailFragment.class, "extra_String", "X0000");
    // The latest toast text is null until a toast is shown, so this waits for the first one, here
    // the server's message for no matching record.
    await(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals("没有找到", ShadowToast.getTextOfLatestToast());
    assertFalse(fragment.contentView.isShown());
  }
}
