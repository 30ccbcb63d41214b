package unnamed;

/**
 * App-wide debug flags.
 */
public final class DebugFlags {
    /** Global debugging flag */
    public static final boolean DEBUG_ENABLED = false;
}
