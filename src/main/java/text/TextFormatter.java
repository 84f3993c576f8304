package text;

/** The app's text lookup: hands its argument on unchanged (nothing is decoded). */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** Hands the text on unchanged. */
    public static String format(String text) {
        return text;
    }
}
