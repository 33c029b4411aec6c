/*
 * Envelope of a numeric code, a message and a Data payload; toString prints only code and data.
 */
package com.valmelor.android.base_api;

public class NetBaseBean {
    public int code;
    public String msg;
    public Data data;

    @Override
    public String toString() {
        return "NetBaseBean{" +
                "code=" + code +
                ", data=" + data +
                '}';
    }
}
