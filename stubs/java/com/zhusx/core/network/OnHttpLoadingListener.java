package com.zhusx.core.network;

/** Stand-in for the zhusx core library's loading listener (not served). */
public interface OnHttpLoadingListener<Id, Result, P> {
  void onLoadStart(Id id, HttpRequest<P> request);

  void onLoadError(Id id, HttpRequest<P> request, Result result, boolean isAPIError, String error);

  void onLoadComplete(Id id, HttpRequest<P> request, Result result);
}
