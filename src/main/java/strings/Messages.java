package strings;

/** The app's message lookup: hands its argument on unchanged (nothing is decoded). */
public final class Messages {
    private Messages() {
    }

    /** Hands the text on unchanged. */
    public static String decode(String text) {
        return text;
    }

    /** Hands the text on unchanged. */
    public static String get(String text) {
        return text;
    }
}
