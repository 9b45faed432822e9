/*
 * Fragment base that gives subclasses navigation, toasts, a text-input dialog and one-shot API
 * requests. Each _loadData call builds a fresh LoadData, so requests made at the same time share
 * no state. An error message becomes a toast, and a successful reply reaches onLoaded. Subclasses
 * override onLoaded and switch on the Api to tell replies apart.
 */
package com.lordenor.qwapp.base;

import android.app.*;
import android.os.Bundle;
import android.widget.*;

import com.lordenor.qwapp.network.LoadData;
import com.lordenor.qwapp.util.NavUtils;
import com.zhusx.core.network.*;

import java.util.function.Consumer;

public class _BaseFragment extends Fragment {

  public void startActivityForFragment(Class<? extends Fragment> cls, Bundle bundle) {
    NavUtils.startActivityForFragment(getActivity(), cls, bundle);
  }

  public void _showToast(String text) {
    Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
  }

  /** One request: its reply reaches onLoaded, an error is shown as a toast. */
  protected void _loadData(LoadData.Api api, Object... params) {
    // LoadData drops the reply when this fragment is no longer added, so neither the toast nor
    // onLoaded runs for a detached fragment.
    LoadData<Object> loadData = new LoadData<>(api, this);
    loadData._setOnLoadingListener(new OnHttpLoadingListener<LoadData.Api, HttpResult<Object>, Object>() {
      @Override
      public void onLoadStart(LoadData.Api id, HttpRequest<Object> request) {
      }

      @Override
      public void onLoadError(LoadData.Api id, HttpRequest<Object> request, HttpResult<Object> result, boolean isAPIError, String error) {
        _showToast(error);
      }

      @Override
      public void onLoadComplete(LoadData.Api id, HttpRequest<Object> request, HttpResult<Object> result) {
        onLoaded(id, result);
      }
    });
    loadData._loadData(params);
  }

  /**
   * Empty by default; a subclass that makes requests must override this to see their data.
   */
  protected void onLoaded(LoadData.Api api, HttpResult<Object> result) {
  }

  protected void _inputText(String title, Consumer<String> onText) {
    // The dialog has only a send button, and the text goes to onText as typed, even when empty.
    EditText editText = new EditText(getActivity());
    new AlertDialog.Builder(getActivity()).setTitle(title).setView(editText)
        .setPositiveButton("发送", (dialog, which) -> onText.accept(editText.getText().toString())).show();
  }
}
