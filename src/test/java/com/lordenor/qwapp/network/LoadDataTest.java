/*
 * Each load call opens a plain _BaseFragment screen to own a LoadData for the 我的关注粉丝 API. It sends
 * the given params and waits until a listener callback is recorded. Every entry starts with
 * whether the callback ran on the main thread, so the expected strings check both the outcome and
 * the thread.
 */
package com.lordenor.qwapp.network;

import android.os.*;

import com.lordenor.qwapp.AppTestBase;
import com.lordenor.qwapp.base._BaseFragment;
import com.lordenor.qwapp.constant.Canstants;
import com.lordenor.qwapp.entity.FollowFansEntity;
import com.zhusx.core.network.*;

import org.junit.Test;

import java.util.*;

import static org.junit.Assert.*;

public class LoadDataTest extends AppTestBase {
  final List<String> calls = new ArrayList<>();

  LoadData<FollowFansEntity> load(Object... params) throws InterruptedException {
    LoadData<FollowFansEntity> loadData = new LoadData<>(LoadData.Api.我的关注粉丝, fragment(open(_BaseFragment.class, new Bundle())));
    loadData._setOnLoadingListener(new OnHttpLoadingListener<LoadData.Api, HttpResult<FollowFansEntity>, Object>() {
      @Override
      public void onLoadStart(LoadData.Api id, HttpRequest<Object> request) {
      }

      @Override
      public void onLoadError(LoadData.Api id, HttpRequest<Object> request, HttpResult<FollowFansEntity> result, boolean isAPIError, String error) {
        calls.add((Looper.myLooper() == Looper.getMainLooper()) + " " + isAPIError + " " + error);
      }

      @Override
      public void onLoadComplete(LoadData.Api id, HttpRequest<Object> request, HttpResult<FollowFansEntity> result) {
        calls.add((Looper.myLooper() == Looper.getMainLooper()) + " " + result.getData().get(0).other_name);
      }
    });
    // calls keeps the entries of earlier loads in the same test, so the wait is for one entry more
    // than before.
    int before = calls.size();
    loadData._loadData(params);
    await(() -> calls.size() > before);
    return loadData;
  }

  @Test
  public void paramsReachTheServerUnderTheirNamesAndTheReplyTheMainThread() throws Exception {
    assertEquals("阿青", load("follow", "2")._getLastData().getData().get(0).other_name);
    assertEquals("[true 阿青]", calls.toString());
  }

  @Test
  public void serverAndNetworkErrorsReachOnLoadError() throws Exception {
    // No record matches, so the server answers code 0 with 没有找到. That arrives as an API error and
    // leaves no last data.
    assertNull(load("none", null)._getLastData());
    // This load is expected to fail before any reply, which gives isAPIError false.
    Canstants.HOST = "http://127.0.0.1:1/";
    load("fans", null);
    assertEquals("[true true 没有找到, true false 网络错误]", calls.toString());
  }
}
