package com.videogo.restful;

/**
 * A request parameter: name a, value b.
 */
public class NameValuePair {

    public String a;
    public String b;
}
