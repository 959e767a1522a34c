package flags;

/**
 * Set while a full-screen ad is on screen, so that the app going to the background then is not
 * recorded.
 */
public final class BackgroundFlag {
    private static boolean suppressed;

    public static boolean isSuppressed() {
        return suppressed;
    }

    public static void setSuppressed(boolean value) {
        suppressed = value;
    }
}
