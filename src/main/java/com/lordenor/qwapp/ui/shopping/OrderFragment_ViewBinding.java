/*
 * Connects an order-confirmation layout to OrderFragment by storing looked-up views in its fields.
 * Four views send their clicks to the fragment's one onClick(View): the coupon row, the
 * delivery-info row, the submit button and the title-bar back button. The constructor runs once on
 * the UI thread and keeps its own references to those four clickable views. unbind clears the
 * fragment's fields, detaches the listeners and then forgets the views, and throws if it is called
 * a second time.
 */
package com.lordenor.qwapp.ui.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordenor.qwapp.R;

public class OrderFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private OrderFragment target;

  /**
   * These four references exist only so unbind can detach the click listeners.
   */
  private View layoutSelectCouponView;

  private View layoutTakeinfoView;

  private View tvSubmitView;

  private View tvTitleBarBackView;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    target.goodsLayout = Utils.findRequiredViewAsType(source, R.id.llayout_goods, "field 'goodsLayout'", LinearLayout.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
    // If R.id.layout_selectCoupon is missing from source, findRequiredView throws and names both
    // the field and the onClick method in its message.
    view = Utils.findRequiredView(source, R.id.layout_selectCoupon, "field 'mAvailableLayout' and method 'onClick'");
    // The same view is both the LinearLayout field and the click source, and castView fails if it
    // is not a LinearLayout.
    target.mAvailableLayout = Utils.castView(view, R.id.layout_selectCoupon, "field 'mAvailableLayout'", LinearLayout.class);
    layoutSelectCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.payLlayout = Utils.findRequiredViewAsType(source, R.id.layout_pay, "field 'payLlayout'", LinearLayout.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.tv_coupons, "field 'couponTv'", TextView.class);
    target.couponCountTv = Utils.findRequiredViewAsType(source, R.id.tv_couponCount, "field 'couponCountTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTv'", TextView.class);
    // locationV is stored untyped, so any View type is accepted for R.id.layout_takeinfo.
    view = Utils.findRequiredView(source, R.id.layout_takeinfo, "field 'locationV' and method 'onClick'");
    target.locationV = view;
    layoutTakeinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.locationImg = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'locationImg'", ImageView.class);
    target.discountsTv = Utils.findRequiredViewAsType(source, R.id.tv_discounts, "field 'discountsTv'", TextView.class);
    target.couponPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'couponPriceTv'", TextView.class);
    target.emsPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_ems_price, "field 'emsPriceTv'", TextView.class);
    target.goodsPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'goodsPriceTv'", TextView.class);
    target.vipPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'vipPriceTv'", TextView.class);
    target.payNameTv = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'payNameTv'", TextView.class);
    target.payShortTv = Utils.findRequiredViewAsType(source, R.id.tv_pay_short, "field 'payShortTv'", TextView.class);
    target.payDeductionTv = Utils.findRequiredViewAsType(source, R.id.tv_pay_deduction, "field 'payDeductionTv'", TextView.class);
    target.descriptionPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_price_description, "field 'descriptionPriceTv'", TextView.class);
    target.sumPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_sumPrice, "field 'sumPriceTv'", TextView.class);
    // Submit and back have click handling only, with no fragment field, so they are reachable
    // afterwards only through these binding fields.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    // Debouncing keeps a fast double tap on submit from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_titleBar_back, "method 'onClick'");
    tvTitleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // Checked first so a repeated call throws without changing any state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's references to the layout's views.
    target.goodsLayout = null;
    target.priceTv = null;
    target.mAvailableLayout = null;
    target.payLlayout = null;
    target.couponTv = null;
    target.couponCountTv = null;
    target.nameTv = null;
    target.addressTv = null;
    target.locationV = null;
    target.locationImg = null;
    target.discountsTv = null;
    target.couponPriceTv = null;
    target.emsPriceTv = null;
    target.goodsPriceTv = null;
    target.vipPriceTv = null;
    target.payNameTv = null;
    target.payShortTv = null;
    target.payDeductionTv = null;
    target.descriptionPriceTv = null;
    target.sumPriceTv = null;

    // Each listener captured the fragment, so detaching it lets the fragment be released even if
    // the views live on.
    layoutSelectCouponView.setOnClickListener(null);
    layoutSelectCouponView = null;
    layoutTakeinfoView.setOnClickListener(null);
    layoutTakeinfoView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvTitleBarBackView.setOnClickListener(null);
    tvTitleBarBackView = null;
  }
}
