/*
 * Pairs an AdUnit with an integer slot type.
 */
package vallavel.com.novel.data;

public class AdSlot {

    public AdUnit unit;
    public int slotType;
}
