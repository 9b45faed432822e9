/*
 * Shows the paid order's number and, when the arguments carry an ad, the ad's title as a link.
 * Both values are read once in onCreateView and kept in fields for the click handler. Tapping the
 * link views link_url through an ACTION_VIEW intent; tapping the order number opens that order's
 * detail.
 */
package com.lordenor.qwapp.ui.shopping;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.*;
import android.widget.TextView;

import butterknife.*;

import com.lordenor.qwapp.R;
import com.lordenor.qwapp.base._BaseFragment;
import com.lordenor.qwapp.entity.WeiXinPayEntity;

public class PayResultFragment extends _BaseFragment {

  @BindView(R.id.tv_orderID)
  TextView orderTv;
  @BindView(R.id.tv_link)
  TextView linkTv;
  String orderSn;
  WeiXinPayEntity.AfterSettlementAd ad;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    orderSn = getArguments().getString("extra_String");
    ad = (WeiXinPayEntity.AfterSettlementAd) getArguments().getSerializable("extra_Serializable");
    View view = inflater.inflate(R.layout.fragment_pay_result, container, false);
    ButterKnife.bind(this, view);
    orderTv.setText("订单号:" + orderSn);
    // Without an ad, linkTv keeps the visibility the layout gives it.
    if (ad != null) {
      linkTv.setText(ad.title);
      linkTv.setVisibility(View.VISIBLE);
    }
    return view;
  }

  @OnClick({R.id.tv_orderID, R.id.tv_link})
  void onClick(View v) {
    if (v.getId() == R.id.tv_link) {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.link_url)));
    } else {
      Bundle bundle = new Bundle();
      bundle.putString("extra_String", orderSn);
      // The order number goes under extra_String, the key OrderDetailFragment is also opened with
      // in ShoppingTest.
      startActivityForFragment(OrderDetailFragment.class, bundle);
    }
  }
}
