package strings;

/** The app's text lookup: hands its argument on unchanged (nothing is decoded). */
public final class StringResolver {
    private StringResolver() {
    }

    /** Hands the text on unchanged. */
    public static String resolve(String text) {
        return text;
    }
}
