package com.zhusx.core.network;

/** Stand-in for the zhusx core library's request handle (not served): the request being loaded. */
public class HttpRequest<P> {
}
