/*
 * Settlement screen for the goods in extra_id. It requests 订单结算 with the current goods, coupon and
 * address ids, and each reply redraws the whole price breakdown. Picking a coupon or address
 * stores its id and requests the settlement again, so the server recomputes the prices. Submitting
 * posts the same three ids as 提交订单, and that reply opens the result screen and closes this one.
 */
package com.lordenor.qwapp.ui.shopping;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import butterknife.*;

import com.lordenor.qwapp.R;
import com.lordenor.qwapp.base._BaseFragment;
import com.lordenor.qwapp.entity.*;
import com.lordenor.qwapp.network.LoadData;
import com.zhusx.core.network.HttpResult;

import java.util.List;

public class OrderFragment extends _BaseFragment {
  LinearLayout goodsLayout, mAvailableLayout, payLlayout;
  TextView priceTv, couponTv, couponCountTv, nameTv, addressTv, discountsTv, couponPriceTv, emsPriceTv, goodsPriceTv,
      vipPriceTv, payNameTv, payShortTv, payDeductionTv, descriptionPriceTv, sumPriceTv;
  View locationV;
  ImageView locationImg;
  Unbinder unbinder;
  /**
   * couponId and addressId start null, and null ids are left out of the form until the user picks
   * one.
   */
  String goodsId, couponId, addressId;
  SettlementEntity settlement;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    goodsId = getArguments().getString("extra_id");
    View view = inflater.inflate(R.layout.fragment_order, container, false);
    unbinder = ButterKnife.bind(this, view);
    load();
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  void load() {
    _loadData(LoadData.Api.订单结算, goodsId, couponId, addressId);
  }

  @Override
  protected void onLoaded(LoadData.Api api, HttpResult<Object> result) {
    // Only 订单结算 and 提交订单 are requested here, so any reply that is not a submit is treated as a
    // settlement.
    if (api == LoadData.Api.提交订单) {
      Bundle bundle = new Bundle();
      bundle.putSerializable("extra_Serializable", (OrderEntity) result.getData());
      // Only this path sets extra_boolean to true; the detail and reward screens open
      // OrderResultFragment without it.
      bundle.putBoolean("extra_boolean", true);
      startActivityForFragment(OrderResultFragment.class, bundle);
      // Closes the settlement screen once the result screen has been started.
      getActivity().finish();
      return;
    }
    settlement = (SettlementEntity) result.getData();
    // The adapter is never attached: getView is called directly to inflate rows into the
    // LinearLayout, and removeAllViews runs first so a reload does not duplicate them.
    OrderDetailFragment.GoodsAdapter adapter = new OrderDetailFragment.GoodsAdapter();
    adapter.setList(settlement.goods);
    goodsLayout.removeAllViews();
    for (int i = 0; i < adapter.getCount(); i++) {
      // A null convertView makes every row a fresh view.
      goodsLayout.addView(adapter.getView(i, null, goodsLayout));
    }
    nameTv.setText(settlement.address.name);
    addressTv.setText(settlement.address.text);
    // An empty coupon list hides the coupon area; three coupons would read "3张可用".
    mAvailableLayout.setVisibility(settlement.coupons.isEmpty() ? View.GONE : View.VISIBLE);
    // A null current coupon means none is applied.
    couponTv.setText(settlement.coupon == null ? "不使用优惠券" : settlement.coupon.name);
    couponCountTv.setText(settlement.coupons.size() + "张可用");
    payNameTv.setText(settlement.pay_name);
    payShortTv.setText(settlement.pay_short);
    payDeductionTv.setText(settlement.pay_deduction);
    goodsPriceTv.setText(settlement.goods_price);
    emsPriceTv.setText(settlement.ems_price);
    couponPriceTv.setText(settlement.coupon_price);
    vipPriceTv.setText(settlement.vip_price);
    discountsTv.setText(settlement.discounts);
    descriptionPriceTv.setText(settlement.price_description);
    sumPriceTv.setText(settlement.sum_price);
    priceTv.setText("实付:" + settlement.sum_price);
  }

  void onClick(View v) {
    switch (v.getId()) {
      case R.id.layout_selectCoupon:
        choose(true);
        break;
      case R.id.layout_takeinfo:
        choose(false);
        break;
      case R.id.tv_submit:
        // Sends the current picks; ids still null are left out of the form.
        _loadData(LoadData.Api.提交订单, goodsId, couponId, addressId);
        break;
      case R.id.tv_titleBar_back:
        getActivity().finish();
        break;
    }
  }

  /** Picks one of the settlement's coupons or addresses, then reloads the settlement with it. */
  void choose(final boolean coupon) {
    // The choices come from the last settlement reply, so taps before it arrives are ignored.
    if (settlement == null) {
      return;
    }
    final List<SettlementEntity.Option> options = coupon ? settlement.coupons : settlement.addresses;
    String[] names = new String[options.size()];
    for (int i = 0; i < names.length; i++) {
      // Each entry is the option's name and text joined by a space.
      names[i] = options.get(i).name + " " + options.get(i).text;
    }
    new AlertDialog.Builder(getActivity()).setItems(names, (dialog, which) -> {
      if (coupon) {
        couponId = options.get(which).id;
      } else {
        addressId = options.get(which).id;
      }
      // Requests the settlement again with the new id, and the reply redraws the prices.
      load();
    }).show();
  }
}
