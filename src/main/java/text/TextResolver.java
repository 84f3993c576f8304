package text;

/** The app's text lookup: hands its argument on unchanged (nothing is decoded). */
public final class TextResolver {
    private TextResolver() {
    }

    /** Hands the text on unchanged. */
    public static String resolve(String text) {
        return text;
    }
}
