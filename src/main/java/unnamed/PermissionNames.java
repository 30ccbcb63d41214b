package unnamed;

/**
 * Permission names used by the application.
 */
public final class PermissionNames {
    /** Wake lock permission */
    public static final String WAKE_LOCK_PERMISSION = "android.permission.WAKE_LOCK";

    /** Cloud-to-device messaging permission */
    public static final String C2D_MESSAGE_PERMISSION = "com.cyrenia.tamilplayback.permission.C2D_MESSAGE";
}
