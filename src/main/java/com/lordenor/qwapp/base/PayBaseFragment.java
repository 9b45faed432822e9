/*
 * Starts a payment in one of four pay SDKs from the values the server returned and reports the
 * outcome to the subclass. Alipay, SwiftPass and UnionPay go through pay. It runs the blocking SDK
 * call on a new thread and posts the boolean answer back to the main looper as paySuccess(type) or
 * payFailed. WeChat instead sends a PayReq through the subclass's IWXAPI. It records this fragment
 * in weChatPaying so that the later answer can reach it.
 */
package com.lordenor.qwapp.base;

import android.os.*;

import com.alipay.AliPay;
import com.swiftpass.SwiftPass;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.unionpay.UnionPay;

import java.util.function.BooleanSupplier;

/**
 * Hands the server's pay parameters to a pay SDK. Its answer reaches paySuccess(type) on the main
 * thread, type 1 Alipay, 2 WeChat or SwiftPass, 3 UnionPay, or else payFailed.
 */
public abstract class PayBaseFragment extends _BaseFragment {
  /** The fragment waiting for WeChat's answer, which comes through WXPayEntryActivity. */
  public static PayBaseFragment weChatPaying;

  public double depositEnd;

  public abstract void paySuccess(int type);

  public abstract void payFailed(String errMsg);

  public abstract IWXAPI getIWXAPI();

  public abstract String getWeChatAppId();

  public void aliPay(String orderInfo) {
    pay(1, () -> AliPay.pay(getActivity(), orderInfo));
  }

  public void swiftpaasPay(String token) {
    pay(2, () -> SwiftPass.pay(getActivity(), token));
  }

  public void unionPay(String tn) {
    pay(3, () -> UnionPay.pay(getActivity(), tn));
  }

  public void weChatPay(String appid, String partnerid, String prepayid, String noncestr, String timestamp, String sign) {
    PayReq req = new PayReq();
    req.appId = appid;
    req.partnerId = partnerid;
    req.prepayId = prepayid;
    req.nonceStr = noncestr;
    req.timeStamp = timestamp;
    req.packageValue = "Sign=WXPay";
    req.sign = sign;
    // Set before sendReq so the fragment is already recorded by the time WeChat answers.
    weChatPaying = this;
    getIWXAPI().registerApp(getWeChatAppId());
    // sendReq returning false means WeChat was never opened, so the failure is reported at once;
    // weChatPaying stays set all the same.
    if (!getIWXAPI().sendReq(req)) {
      payFailed("未能打开微信");
    }
  }

  private void pay(int type, BooleanSupplier sdk) {
    // The Handler is tied to the main looper whatever thread calls pay, so paySuccess and
    // payFailed always run where views may be touched.
    Handler handler = new Handler(Looper.getMainLooper());
    new Thread(() -> {
      // The SDK call blocks until the user finishes, which is why it runs off the main thread;
      // true counts as paid.
      boolean paid = sdk.getAsBoolean();
      handler.post(() -> {
        if (paid) {
          paySuccess(type);
        } else {
          payFailed("支付未完成");
        }
      });
    }).start();
  }
}
