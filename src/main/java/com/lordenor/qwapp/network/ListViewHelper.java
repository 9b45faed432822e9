/*
 * Listener that makes a ListView show a LoadData list reply: an error becomes a short toast, and a
 * successful reply replaces the adapter's whole list.
 */
package com.lordenor.qwapp.network;

import android.widget.*;

import com.zhusx.core.adapter.Lib_BaseAdapter;
import com.zhusx.core.network.*;

import java.util.List;

/** Puts each list that loadData loads into the ListView's adapter. */
public class ListViewHelper<T extends List<?>> implements OnHttpLoadingListener<LoadData.Api, HttpResult<T>, Object> {
  private final ListView listView;

  public ListViewHelper(ListView listView, LoadData<T> loadData) {
    this.listView = listView;
  }

  @Override
  public void onLoadStart(LoadData.Api api, HttpRequest<Object> request) {
  }

  @Override
  public void onLoadError(LoadData.Api api, HttpRequest<Object> request, HttpResult<T> result, boolean isAPIError, String error) {
    Toast.makeText(listView.getContext(), error, Toast.LENGTH_SHORT).show();
  }

  /**
   * The ListView must already hold a Lib_BaseAdapter when the reply arrives, or the cast throws;
   * the unchecked casts only drop the element type.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void onLoadComplete(LoadData.Api api, HttpRequest<Object> request, HttpResult<T> result) {
    ((Lib_BaseAdapter<Object>) listView.getAdapter()).setList((List<Object>) result.getData());
  }
}
