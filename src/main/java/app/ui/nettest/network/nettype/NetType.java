/*
 * Network kinds, each with a numeric code fixed by its constructor.
 */
package app.ui.nettest.network.nettype;

public enum NetType {
    WIFI(1), MOBILE(2), NO_NET(3);
    public int code = -1;//-1说明网络还未知

    NetType(int code) {
        this.code = code;
    }
}
