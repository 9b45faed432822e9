/*
 * Connects an order-detail layout to OrderDetailFragment by looking up each view by id in the
 * given root and storing it in the fragment's fields. Six of those views send their clicks to the
 * fragment's single onClick(View), which tells them apart by view id. The constructor does all
 * lookups and listener setup in one pass on the UI thread, and keeps its own references to the
 * clickable views. unbind reverses this: it clears the fragment's fields, detaches every listener
 * and drops those references. Each instance can be unbound only once.
 */
package com.lordenor.qwapp.ui.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordenor.qwapp.R;

public class OrderDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null and uses that null as its sign that
   * bindings are already cleared.
   */
  private OrderDetailFragment target;

  /**
   * The clickable views are held here as well as on the fragment so unbind can remove their
   * listeners, including tv_delete and tv_titleBar_right, which have no fragment field.
   */
  private View tvQueryWuliuView;

  private View tvPayView;

  private View tvCommentView;

  private View tvInvoiceView;

  private View tvDeleteView;

  private View tvTitleBarRightView;

  @UiThread
  public OrderDetailFragment_ViewBinding(final OrderDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and puts the quoted description in
    // the error, so a layout missing any of these ids fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_query_wuliu, "field 'bottomWuliuLayout' and method 'onClick'");
    target.bottomWuliuLayout = view;
    tvQueryWuliuView = view;
    // The debouncing listener swallows a second click that arrives before the first has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'payTv' and method 'onClick'");
    // payTv and bottomWuliuLayout are stored as plain View, so no type check is done for them,
    // unlike the castView calls below.
    target.payTv = view;
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTv'", TextView.class);
    target.stateMessageTv = Utils.findRequiredViewAsType(source, R.id.tv_status_message, "field 'stateMessageTv'", TextView.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.tv_orderID, "field 'orderNumTv'", TextView.class);
    target.payWaysTv = Utils.findRequiredViewAsType(source, R.id.tv_payWays, "field 'payWaysTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
    target.goodsLayout = Utils.findRequiredViewAsType(source, R.id.layout_goods, "field 'goodsLayout'", LinearLayout.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateTv'", TextView.class);
    target.contentView = Utils.findRequiredView(source, R.id.layout_content, "field 'contentView'");
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'phoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'commentTv' and method 'onClick'");
    // castView checks the type of the view already found, while the uncast view is kept for
    // removing its listener later.
    target.commentTv = Utils.castView(view, R.id.tv_comment, "field 'commentTv'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.payV = Utils.findRequiredView(source, R.id.layout_pay, "field 'payV'");
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.logisticsLayout = Utils.findRequiredView(source, R.id.llayout_logistics, "field 'logisticsLayout'");
    target.logisticsMessageTv = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'logisticsMessageTv'", TextView.class);
    target.logisticsDateTv = Utils.findRequiredViewAsType(source, R.id.tv_logistics_date, "field 'logisticsDateTv'", TextView.class);
    target.buywayTv = Utils.findRequiredViewAsType(source, R.id.tv_buyway, "field 'buywayTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_titleBar_title, "field 'titleTv'", TextView.class);
    target.expImg = Utils.findRequiredViewAsType(source, R.id.iv_exp, "field 'expImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_invoice, "field 'invoiceTv' and method 'onClick'");
    target.invoiceTv = Utils.castView(view, R.id.tv_invoice, "field 'invoiceTv'", TextView.class);
    tvInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view only forwards clicks; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_titleBar_right, "method 'onClick'");
    tvTitleBarRightView = view;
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
    OrderDetailFragment target = this.target;
    // A second unbind call fails here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding a view tree it no longer shows.
    target.bottomWuliuLayout = null;
    target.payTv = null;
    target.nameTv = null;
    target.addressTv = null;
    target.stateMessageTv = null;
    target.orderNumTv = null;
    target.payWaysTv = null;
    target.priceTv = null;
    target.goodsLayout = null;
    target.dateTv = null;
    target.contentView = null;
    target.phoneTv = null;
    target.commentTv = null;
    target.payV = null;
    target.listView = null;
    target.logisticsLayout = null;
    target.logisticsMessageTv = null;
    target.logisticsDateTv = null;
    target.buywayTv = null;
    target.titleTv = null;
    target.expImg = null;
    target.invoiceTv = null;

    // Removing the listeners breaks the link from each view back to the fragment, which the
    // anonymous listeners capture.
    tvQueryWuliuView.setOnClickListener(null);
    tvQueryWuliuView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvInvoiceView.setOnClickListener(null);
    tvInvoiceView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvTitleBarRightView.setOnClickListener(null);
    tvTitleBarRightView = null;
  }
}
