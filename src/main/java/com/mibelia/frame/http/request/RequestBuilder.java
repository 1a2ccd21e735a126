package com.mibelia.frame.http.request;

import com.mibelia.frame.http.HttpRequest;

/** The same request builder under the name some view models use. */
public class RequestBuilder extends HttpRequest.Builder {
}
