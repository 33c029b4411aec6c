package novelsdk.core.common.entity;

/**
 * An ad of the novel SDK, the source an AdWrapper was made from.
 */
public class AdEntity {
}
