package com.videogo.restful;

/**
 * A request parameter: its name and value.
 */
public class NameValuePair {

    public String name;
    public String value;
}
