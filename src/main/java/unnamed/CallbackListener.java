package unnamed;

/**
 * Marker for the player screen's registered callback.
 */
public interface CallbackListener {
}
