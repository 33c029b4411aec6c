/*
 * Plain holder pairing a title string with a jump URI string.
 */
package app.ui.nettest.network.netspeed;

public class BaseBean {
   public String title;
   public String jumpUri;
}
