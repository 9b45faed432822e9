package com.zhusx.core.network;

/** Stand-in for the zhusx core library's reply (not served): {"code":..,"msg":..,"data":..}. */
public class HttpResult<T> {
  public int code;
  public String msg;
  private T data;

  public T getData() {
    return data;
  }
}
