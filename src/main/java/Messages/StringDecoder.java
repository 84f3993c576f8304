package Messages;

/** The app's text lookup: hands its argument on unchanged (nothing is decoded). */
public final class StringDecoder {
    private StringDecoder() {
    }

    /** Hands the text on unchanged. */
    public static String decode(String text) {
        return text;
    }
}
