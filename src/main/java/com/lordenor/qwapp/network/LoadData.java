/*
 * Client for the app's form-post API, one instance per Api and owning fragment. _loadData fires
 * onLoadStart at once, posts from a new thread and parses the reply with Gson into HttpResult of
 * the Api's type. deliver then runs on the main looper and routes the result to onLoadError or
 * onLoadComplete. The listener must be set before loading, and replies that arrive after the
 * fragment is detached are dropped.
 */
package com.lordenor.qwapp.network;

import android.app.Fragment;
import android.os.*;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordenor.qwapp.constant.Canstants;
import com.lordenor.qwapp.entity.*;
import com.zhusx.core.network.*;

import java.io.*;
import java.lang.reflect.Type;
import java.net.*;

/**
 * Posts one API's form parameters to Canstants.HOST off the main thread and hands the reply,
 * {"code":..,"msg":..,"data":..} with code 1 for success, to the listener on the main thread.
 */
public class LoadData<T> {
  /**
   * Each constant gives a path under HOST, the Gson type of the reply's data, and the form keys in
   * the order _loadData's params must follow; for example, 帖子评论 with ("12", "desc", null) sends
   * id=12&order=desc.
   */
  public enum Api {
    我的关注粉丝("bbs/fans", FollowFansEntity.class, "key", "userId"),
    用户中心("bbs/user", UserEntity.class, "userId"),
    帖子详情("bbs/detail", BBSDetailEntity.class, "id"),
    帖子评论("bbs/comments", BBSDetailEntity.Comments.class, "id", "order", "landlord"),
    点赞("bbs/like", BBSDetailEntity.class, "id"),
    收藏("bbs/collect", BBSDetailEntity.class, "id"),
    关注("bbs/follow", BBSDetailEntity.class, "userId"),
    举报("bbs/report", Object.class, "id"),
    发表评论("bbs/comment", Object.class, "id", "content"),
    打赏("bbs/reward", OrderEntity.class, "id"),
    订单结算("shop/settlement", SettlementEntity.class, "goods_id", "coupon_id", "address_id"),
    提交订单("shop/order", OrderEntity.class, "goods_id", "coupon_id", "address_id"),
    订单详情("shop/order/detail", OrderEntity.class, "order_sn"),
    查询物流("shop/order/logistics", OrderEntity.Logistics[].class, "order_sn"),
    评价订单("shop/order/comment", Object.class, "order_sn", "content"),
    申请发票("shop/order/invoice", Object.class, "order_sn"),
    删除订单("shop/order/delete", Object.class, "order_sn"),
    支付宝支付("pay/alipay", WeiXinPayEntity.class, "order_sn"),
    微信支付("pay/wxpay", WeiXinPayEntity.class, "order_sn"),
    银联支付("pay/unionpay", WeiXinPayEntity.class, "order_sn");

    final String path;
    /**
     * TypeToken.getParameterized wraps this as HttpResult<type>, so Gson builds the right data
     * class, including array types such as OrderEntity.Logistics[].
     */
    final Type type;
    final String[] keys;

    Api(String path, Type type, String... keys) {
      this.path = path;
      this.type = type;
      this.keys = keys;
    }
  }

  private final Api api;
  private final Fragment fragment;
  /**
   * Bound to the main looper, so deliver always runs on the main thread whatever thread started
   * the load.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  private OnHttpLoadingListener<Api, ? super HttpResult<T>, Object> listener;
  /**
   * Written only in deliver and only on success, so a failed reload keeps the previous good reply.
   */
  private HttpResult<T> lastData;

  public LoadData(Api api, Fragment fragment) {
    this.api = api;
    this.fragment = fragment;
  }

  public void _setOnLoadingListener(OnHttpLoadingListener<Api, ? super HttpResult<T>, Object> listener) {
    this.listener = listener;
  }

  /** The last successful reply, null before one. */
  public HttpResult<T> _getLastData() {
    return lastData;
  }

  /**
   * Does the same as _loadData; no cached state is cleared first.
   */
  public void _refreshData(Object... params) {
    _loadData(params);
  }

  /** params follow the Api's keys; a null one is not sent. */
  public void _loadData(final Object... params) {
    final HttpRequest<Object> request = new HttpRequest<>();
    // Called on the caller's thread before the worker starts, so it throws NullPointerException
    // when no listener has been set.
    listener.onLoadStart(api, request);
    new Thread(() -> {
      HttpResult<T> result = null;
      try {
        // Any IOException or RuntimeException leaves result null and is reported as a network
        // error. That includes a Gson parse failure and an index past keys when more params are
        // passed than the Api has keys.
        result = post(params);
      } catch (IOException | RuntimeException e) {
        // delivered as a network error
      }
      final HttpResult<T> reply = result;
      handler.post(() -> deliver(request, reply));
    }).start();
  }

  private HttpResult<T> post(Object[] params) throws IOException {
    StringBuilder form = new StringBuilder();
    // The separator depends on whether the form is still empty, so skipped nulls leave no stray
    // '&'. For keys goods_id, coupon_id and address_id with params ("7", null, "3"), the body is
    // goods_id=7&address_id=3. Passing fewer params than keys just leaves the later keys out.
    for (int i = 0; i < params.length; i++) {
      if (params[i] != null) {
        form.append(form.length() == 0 ? "" : "&").append(api.keys[i]).append('=').append(URLEncoder.encode(params[i].toString(), "UTF-8"));
      }
    }
    HttpURLConnection connection = (HttpURLConnection) new URL(Canstants.HOST + api.path).openConnection();
    // setDoOutput makes HttpURLConnection send a POST; the body must be written before
    // getInputStream reads the reply.
    connection.setDoOutput(true);
    connection.getOutputStream().write(form.toString().getBytes("UTF-8"));
    // For an HTTP error status getInputStream throws an IOException, which ends up as a network
    // error rather than an API error.
    return new Gson().fromJson(new InputStreamReader(connection.getInputStream(), "UTF-8"),
        TypeToken.getParameterized(HttpResult.class, api.type).getType());
  }

  private void deliver(HttpRequest<Object> request, HttpResult<T> result) {
    // Nothing is delivered to a detached fragment, so an onLoadStart is then never followed by an
    // error or a complete call.
    if (!fragment.isAdded()) {
      return;
    }
    // null means the worker failed before parsing a reply: isAPIError is false and a fixed message
    // is used.
    if (result == null) {
      listener.onLoadError(api, request, null, false, "网络错误");
    } else if (result.code != 1) {
      listener.onLoadError(api, request, result, true, result.msg);
    } else {
      lastData = result;
      listener.onLoadComplete(api, request, result);
    }
  }
}
