/*
 * Lets the user pay for an order that was passed in the fragment arguments. It shows the amount
 * and the pay methods the order allows, and on a click it asks the server for payment parameters
 * through one LoadData per method. onLoadComplete passes those parameters to PayBaseFragment's
 * aliPay, weChatPay, swiftpaasPay or unionPay calls. paySuccess then opens PayResultFragment with
 * the order number and finishes the activity with RESULT_OK, and payFailed only shows a toast.
 * Back from this screen, by key or by the title button when extra_boolean is true, goes to
 * MainActivity with extra_Integer 4.
 */
package com.lordenor.qwapp.ui.shopping;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordenor.qwapp.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lordenor.qwapp.base.PayBaseFragment;
import com.lordenor.qwapp.constant.Canstants;
import com.lordenor.qwapp.entity.OrderEntity;
import com.lordenor.qwapp.entity.PayWayEntity;
import com.lordenor.qwapp.entity.WeiXinPayEntity;
import com.lordenor.qwapp.network.LoadData;
import com.lordenor.qwapp.ui.CommonActivity;
import com.lordenor.qwapp.ui.home.MainActivity;
import com.lordenor.qwapp.util.NavUtils;
import com.zhusx.core.network.HttpRequest;
import com.zhusx.core.network.HttpResult;
import com.zhusx.core.network.OnHttpLoadingListener;

import java.text.DecimalFormat;

/**
 * Gets back-key events from CommonActivity through IKeyDownListener, and serves as the loading
 * listener for all three payment requests.
 */
public class OrderResultFragment extends PayBaseFragment implements CommonActivity.IKeyDownListener, OnHttpLoadingListener<LoadData.Api, HttpResult<WeiXinPayEntity>, Object> {


  @BindView(R.id.tv_zhifubao)
  public TextView zhifubaoTv;
  @BindView(R.id.tv_weixin)
  public TextView weixinTv;
  @BindView(R.id.tv_yinhangka)
  public TextView yinlianTv;
  @BindView(R.id.tv_price) public TextView priceTv;
  @BindView(R.id.tv_submit) TextView submitTv;

  /**
   * Read by initWidget, by every pay request through order_sn, and by getOrderSn.
   */
  private OrderEntity order;

  boolean isReturnOrderList;

  /**
   * Each request object is created on first use and then reused, so its last response stays
   * available to getTurntableLinkUrl after payment.
   */
  LoadData<WeiXinPayEntity> alipayData;

  LoadData<WeiXinPayEntity> wxPayData;

  LoadData<WeiXinPayEntity> ylPayData;

  IWXAPI iwxapi;

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.activity_shopping_order_result, container, false);
    ButterKnife.bind(this,rootView);
    // The arguments are required, and order must be present because initWidget and every pay request
    // read it. A missing extra_boolean means false, and a missing extra_double means 0.
    order = (OrderEntity) getArguments().getSerializable("extra_Serializable");
    isReturnOrderList = getArguments().getBoolean("extra_boolean",false);
    depositEnd = getArguments().getDouble("extra_double",0);
    // Only in this case does the title-bar back button restart MainActivity with CLEAR_TOP;
    // otherwise its behaviour comes from elsewhere.
    if(isReturnOrderList){
      rootView.findViewById(R.id.tv_titleBar_back).setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          Intent in = new Intent(v.getContext(), MainActivity.class);
          in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          in.putExtra("extra_Integer", 4);
          startActivity(in);
        }
      });
    }

    initWidget();


    return rootView;
  }
	
	private void initWidget() {
    // _toPrice keeps at most two decimals and drops trailing zeros, so 12.50 shows as ¥12.5 and
    // 8.0 as ¥8.
    priceTv.setText("¥"+_toPrice(order.order_amount));
    submitTv.setText("确认支付¥"+_toPrice(order.order_amount));
    // Only methods listed in other_order_payment are made visible here; the others keep the
    // visibility the layout gives them.
    for (PayWayEntity entity : order.other_order_payment) {
      switch (PayWayEntity.toPayWay(entity)) {
        case 支付宝支付:
          zhifubaoTv.setVisibility(View.VISIBLE);
          break;
        case 微信支付:
          // WeChat is offered only when the WeChat app is installed on the device.
          if (WXAPIFactory.createWXAPI(getActivity().getApplicationContext(), Canstants.APP_ID_WERXIN, true).isWXAppInstalled()) {
            weixinTv.setVisibility(View.VISIBLE);
          }
          break;
        case 银联支付:
          yinlianTv.setVisibility(View.VISIBLE);
          break;
      }
    }
	}


  @OnClick({R.id.tv_submit, R.id.tv_zhifubao, R.id.tv_weixin, R.id.tv_yinhangka})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_submit:
        // Submit pays with the first default method, and an empty default list makes the button do
        // nothing.
        if (order.default_order_payment.size() != 0) {
          switch (PayWayEntity.toPayWay(order.default_order_payment.get(0))) {
            case 支付宝支付:
              // The listener is attached only at creation, so repeated clicks reuse one request
              // object and do not register it again.
              if (alipayData == null) {
                alipayData = new LoadData<>(LoadData.Api.支付宝支付, this);
                alipayData._setOnLoadingListener(this);
              }
              alipayData._loadData(order.order_sn);
              break;
            case 微信支付:
              if (wxPayData == null) {
                wxPayData = new LoadData<>(LoadData.Api.微信支付, this);
                wxPayData._setOnLoadingListener(this);
              }
              wxPayData._loadData(order.order_sn);
              break;
            case 银联支付:
              if (ylPayData == null) {
                ylPayData = new LoadData<>(LoadData.Api.银联支付, this);
                ylPayData._setOnLoadingListener(this);
              }
              ylPayData._loadData(order.order_sn);
              break;
          }
        }
        break;
      case R.id.tv_zhifubao:
        if (alipayData == null) {
          alipayData = new LoadData<>(LoadData.Api.支付宝支付, this);
          alipayData._setOnLoadingListener(this);
        }
        alipayData._loadData(order.order_sn);
        break;
      case R.id.tv_weixin:
        if (wxPayData == null) {
          wxPayData = new LoadData<>(LoadData.Api.微信支付, this);
          wxPayData._setOnLoadingListener(this);
        }
        wxPayData._loadData(order.order_sn);

        break;
      case R.id.tv_yinhangka:
        if (ylPayData == null) {
          ylPayData = new LoadData<>(LoadData.Api.银联支付, this);
          ylPayData._setOnLoadingListener(this);
        }
        ylPayData._loadData(order.order_sn);
        break;

    }
  }

  public String getOrderSn() {
    return order.order_sn;
  }

  /**
   * Returns the after-settlement ad from the response of the given method, where 1 is Alipay, 2 is
   * WeChat and 3 is UnionPay.
   */
  public WeiXinPayEntity.AfterSettlementAd getTurntableLinkUrl(int id){
    WeiXinPayEntity.AfterSettlementAd after_settlement_ad;
    // each case falls through to the next one when it has no loaded data
    switch (id) {
      case 1:
        if(alipayData._getLastData() != null) {
          after_settlement_ad = alipayData._getLastData().getData().after_settlement_ad;
          break;
        }
      case 2:
        if(wxPayData._getLastData() != null) {
          after_settlement_ad = wxPayData._getLastData().getData().after_settlement_ad;
          break;
        }
      case 3:
        if(ylPayData._getLastData() != null) {
          after_settlement_ad = ylPayData._getLastData().getData().after_settlement_ad;
          break;
        }
      default:
        after_settlement_ad = null;
        break;
    }
    return after_settlement_ad;
  }

  /**
   * Called on payment success with the pay type, which picks whose ad is forwarded through
   * getTurntableLinkUrl.
   */
  protected void gotoPayResult(int id) {
    Bundle b = new Bundle();
    b.putString("extra_String", getOrderSn());
    b.putBoolean("extra_boolean",false);
    b.putDouble("extra_double",depositEnd);
    // The ad extra is added only when one exists, so PayResultFragment must handle it being
    // absent.
    if(getTurntableLinkUrl(id) != null)
      b.putSerializable("extra_Serializable", getTurntableLinkUrl(id));
    NavUtils.startActivityForFragment(getContext(), PayResultFragment.class,b);
    // RESULT_OK tells the caller the payment succeeded, and finishing removes this screen from the
    // back stack.
    getActivity().setResult(Activity.RESULT_OK);
    getActivity().finish();
	}

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Consumes the back key by returning true, so the activity does not do its own back handling;
    // other keys return false and pass on.
    if(keyCode == KeyEvent.KEYCODE_BACK){
      Intent in = new Intent(getActivity(), MainActivity.class);
      in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      in.putExtra("extra_Integer", 4);
      startActivity(in);
      return true;
    }
    return false;
  }
  @Override public void paySuccess(int type) {
    _showToast("支付成功");
    gotoPayResult(type);
  }

  @Override public void payFailed(String errMsg) {
    _showToast(errMsg);
  }

  @Override public IWXAPI getIWXAPI() {
    // Created lazily with the current APP_ID_WERXIN and then cached, so a later change to that id
    // does not affect this instance.
    if (iwxapi == null) {
      iwxapi = WXAPIFactory.createWXAPI(getContext(), Canstants.APP_ID_WERXIN);
    }
    return iwxapi;
  }

  @Override public String getWeChatAppId() {
    return Canstants.APP_ID_WERXIN;
  }

  @Override
  public void onLoadStart(LoadData.Api api, HttpRequest<Object> lib_httpRequest) {

  }

  @Override
  public void onLoadError(LoadData.Api api, HttpRequest<Object> lib_httpRequest,
      HttpResult<WeiXinPayEntity> t, boolean isAPIError, String error) {
    _showToast(error);
  }

  @Override
  public void onLoadComplete(LoadData.Api api, HttpRequest<Object> lib_httpRequest,
      HttpResult<WeiXinPayEntity> t) {
    WeiXinPayEntity entity = t.getData();
    switch (api) {
      case 微信支付:
        // A direct WeChat payload needs an appid; without one, the response must carry
        // wftpay_string instead, which goes to swiftpaasPay.
        if (entity.wxpay_string != null && entity.wxpay_string.appid != null) {
          // The global app id is replaced before paying, so getWeChatAppId, and getIWXAPI if not
          // yet created, return the id the server sent.
          Canstants.APP_ID_WERXIN = entity.wxpay_string.appid;
          weChatPay(entity.wxpay_string.appid, entity.wxpay_string.partnerid,
              entity.wxpay_string.prepayid, entity.wxpay_string.noncestr,
              entity.wxpay_string.timestamp, entity.wxpay_string.sign);
        } else {
          Canstants.APP_ID_WERXIN = entity.wftpay_string.app_id;
          swiftpaasPay(entity.wftpay_string.token_id);
        }
        break;
      case 支付宝支付:
        // Alipay and UnionPay pass their server strings to the base class unchanged.
        aliPay(entity.alipay_string);
        break;
      case 银联支付:
        unionPay(entity.union_string);
        break;
    }
  }

  /**
   * Example: 3.0 becomes "3" and 3.10 becomes "3.1".
   */
  public String _toPrice(double doubleValue) {
    return new DecimalFormat("0.##").format(doubleValue);
  }

  /**
   * If parsing fails the input comes back as it was: "abc" stays "abc", null stays null, and
   * "12.00" becomes "12".
   */
  public String _toPrice(String doubleValue) {
    try {
      doubleValue = new DecimalFormat("0.##").format(Double.parseDouble(doubleValue));
    } catch (Exception e) {

    }

    return doubleValue;
  }
}
