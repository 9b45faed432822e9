/*
 * Order detail screen for the order number in extra_String. One 订单详情 request fills the header,
 * goods list and price, and order_status picks which action areas show. Logistics, comment,
 * invoice and delete are further _loadData calls routed back through onLoaded by Api, while pay
 * passes the loaded order to OrderResultFragment. GoodsAdapter is reused by OrderFragment to build
 * its goods rows.
 */
package com.lordenor.qwapp.ui.shopping;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import butterknife.*;

import com.lordenor.qwapp.R;
import com.lordenor.qwapp.base.*;
import com.lordenor.qwapp.entity.*;
import com.lordenor.qwapp.network.LoadData;
import com.lordenor.qwapp.widget.SimpleImageView;
import com.zhusx.core.adapter.Lib_BaseAdapter;
import com.zhusx.core.network.HttpResult;

import java.text.DecimalFormat;

public class OrderDetailFragment extends _BaseFragment {
  View bottomWuliuLayout, payTv, contentView, payV, logisticsLayout;
  TextView nameTv, addressTv, stateMessageTv, orderNumTv, payWaysTv, priceTv, dateTv, phoneTv, commentTv,
      logisticsMessageTv, logisticsDateTv, buywayTv, titleTv, invoiceTv;
  LinearLayout goodsLayout;
  ListView listView;
  ImageView expImg;
  Unbinder unbinder;
  GoodsAdapter adapter;
  String orderSn;
  /**
   * null until the detail reply arrives; onClick ignores taps until then.
   */
  OrderEntity order;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    orderSn = getArguments().getString("extra_String");
    View view = inflater.inflate(R.layout.fragment_order_detail, container, false);
    unbinder = ButterKnife.bind(this, view);
    listView.setAdapter(adapter = new GoodsAdapter());
    _loadData(LoadData.Api.订单详情, orderSn);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  protected void onLoaded(LoadData.Api api, HttpResult<Object> result) {
    switch (api) {
      case 订单详情:
        order = (OrderEntity) result.getData();
        contentView.setVisibility(View.VISIBLE);
        titleTv.setText(order.status_name);
        stateMessageTv.setText(order.status_message);
        orderNumTv.setText("订单号:" + order.order_sn);
        dateTv.setText(order.add_time);
        payWaysTv.setText(order.pay_name);
        buywayTv.setText(order.buy_way);
        nameTv.setText(order.consignee);
        phoneTv.setText(order.mobile);
        addressTv.setText(order.address);
        adapter.setList(order.goods);
        // "0.##" drops trailing zeros and keeps at most two decimals: 12.5 shows as ¥12.5 and 12.0
        // as ¥12.
        priceTv.setText("¥" + new DecimalFormat("0.##").format(order.order_amount));
        // Status 0 shows the pay area and status 2 the logistics bar; status 1 hides both.
        payV.setVisibility(order.order_status == 0 ? View.VISIBLE : View.GONE);
        bottomWuliuLayout.setVisibility(order.order_status == 2 ? View.VISIBLE : View.GONE);
        // The comment button follows the logistics bar, so it only shows for status 2.
        commentTv.setVisibility(bottomWuliuLayout.getVisibility());
        break;
      case 查询物流:
        // Only the array's first entry is shown, so the reply must hold at least one.
        OrderEntity.Logistics latest = ((OrderEntity.Logistics[]) result.getData())[0];
        logisticsMessageTv.setText(latest.context);
        logisticsDateTv.setText(latest.time);
        logisticsLayout.setVisibility(View.VISIBLE);
        break;
      case 删除订单:
        _showToast(result.msg);
        // After a delete, the host activity is closed because the order no longer exists.
        getActivity().finish();
        break;
      default:
        // Comment and invoice replies only show the server's message.
        _showToast(result.msg);
    }
  }

  void onClick(View v) {
    // Every action needs the loaded order, so taps before the detail reply arrives are ignored.
    if (order == null) {
      return;
    }
    switch (v.getId()) {
      case R.id.tv_query_wuliu:
        _loadData(LoadData.Api.查询物流, orderSn);
        break;
      case R.id.tv_pay:
        Bundle bundle = new Bundle();
        // The whole order goes to the result screen, without the extra_boolean that OrderFragment
        // sets.
        bundle.putSerializable("extra_Serializable", order);
        startActivityForFragment(OrderResultFragment.class, bundle);
        break;
      case R.id.tv_comment:
        _inputText("评价订单", text -> _loadData(LoadData.Api.评价订单, orderSn, text));
        break;
      case R.id.tv_invoice:
        _loadData(LoadData.Api.申请发票, orderSn);
        break;
      case R.id.tv_delete:
        _loadData(LoadData.Api.删除订单, orderSn);
        break;
      case R.id.tv_titleBar_right:
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + order.service_phone)));
        break;
    }
  }

  /**
   * Static and visible in the package so that OrderFragment can build rows from it; rows use the
   * item_list_bbs_user layout.
   */
  static class GoodsAdapter extends _BaseAdapter<GoodsEntity> {
    @Override
    public View getView(LayoutInflater inflater, GoodsEntity item, int position, View convertView, ViewGroup parent) {
      Lib_BaseAdapter.ViewHolder holder = _getViewHolder(convertView, parent, R.layout.item_list_bbs_user);
      _displayFrescoImage(item.goods_img, (SimpleImageView) holder.getView(R.id.iv_image));
      holder.setText(R.id.tv_name, item.goods_name);
      // For example, shop_price "9.90" with goods_number 2 shows "¥9.90 x2".
      holder.setText(R.id.tv_message, "¥" + item.shop_price + " x" + item.goods_number);
      return holder.rootView;
    }
  }
}
