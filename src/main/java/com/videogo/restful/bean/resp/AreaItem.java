/*
 * An immutable country or region entry; toString joins its name and telephone code, so name "A"
 * with code "1" reads "A +1".
 */
package com.videogo.restful.bean.resp;

import java.io.Serializable;

/**
 * A country or region with its telephone code.
 */
public class AreaItem implements Serializable {

    private final String name;
    private final String telephoneCode;

    public AreaItem(String name, String telephoneCode) {
        this.name = name;
        this.telephoneCode = telephoneCode;
    }

    public String getTelephoneCode() {
        return telephoneCode;
    }

    @Override
    public String toString() {
        return name + " +" + telephoneCode;
    }
}
