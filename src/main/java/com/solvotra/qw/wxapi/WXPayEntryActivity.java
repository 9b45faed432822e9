/*
 * WeChat starts this activity with a pay answer. handleIntent passes it to onResp, which hands it
 * to the fragment waiting in PayBaseFragment.weChatPaying and then finishes.
 */
package com.solvotra.qw.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.lordenor.qwapp.base.PayBaseFragment;
import com.lordenor.qwapp.constant.Canstants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.*;
import com.tencent.mm.opensdk.openapi.*;

/** WeChat's pay callback: hands the answer to the paying screen. */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // An intent that WeChat's API does not handle ends the activity here.
    if (!WXAPIFactory.createWXAPI(this, Canstants.APP_ID_WERXIN).handleIntent(getIntent(), this)) {
      finish();
    }
  }

  @Override
  public void onReq(BaseReq req) {
  }

  @Override
  public void onResp(BaseResp resp) {
    PayBaseFragment fragment = PayBaseFragment.weChatPaying;
    if (fragment != null && resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
      // The field is cleared first, so a second answer finds no fragment and only finishes.
      PayBaseFragment.weChatPaying = null;
      if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
        fragment.paySuccess(2);
      } else {
        fragment.payFailed(resp.errStr == null ? "支付未完成" : resp.errStr);
      }
    }
    // Every answer reaches this line, including one of another type or one with no fragment
    // waiting.
    finish();
  }
}
