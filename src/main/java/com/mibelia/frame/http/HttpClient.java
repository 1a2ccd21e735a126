package com.mibelia.frame.http;

/** The same request builder under the name some view models use. */
public class HttpClient {
    public static class Builder extends HttpRequest.Builder {
    }
}
