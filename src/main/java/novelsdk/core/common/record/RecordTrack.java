package novelsdk.core.common.record;

/**
 * The tracking record an AdRecord refers to.
 */
public class RecordTrack {
}
