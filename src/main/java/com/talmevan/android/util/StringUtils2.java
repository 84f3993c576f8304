package com.talmevan.android.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Text rules the app's forms and messages rest on (Indonesian phone numbers: +62 / 62 / 0). */
public final class StringUtils2 {
    private static final Pattern SIX_DIGITS = Pattern.compile("(?<!\\d)(\\d{6})(?!\\d)");

    private StringUtils2() {
    }

    /** True for a non-empty text of digits only. */
    public static boolean isDigitsOnly(String text) {
        return !TextUtils.isEmpty(text) && text.matches("\\d+");
    }

    /** The number without its country code or leading 0, e.g. "+62 812-3456" gives "8123456". */
    public static String stripCountryCode(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        if (digits.startsWith("62")) {
            digits = digits.substring(2);
        }
        while (digits.startsWith("0")) {
            digits = digits.substring(1);
        }
        return digits;
    }

    /** The number in its local form, so that two ways of writing it compare equal: "08123456". */
    public static String normalizePhoneNumber(String phone) {
        String local = stripCountryCode(phone);
        return local.isEmpty() ? "" : "0" + local;
    }

    /** The first group of exactly six digits in an SMS, or "" when there is none. */
    public static String extractSixDigitCode(String message) {
        Matcher matcher = SIX_DIGITS.matcher(message == null ? "" : message);
        return matcher.find() ? matcher.group(1) : "";
    }

    /** The card number with all but its last four digits hidden. */
    public static String maskBankCard(String card) {
        if (card == null || card.length() <= 4) {
            return card;
        }
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < card.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(card.substring(card.length() - 4)).toString();
    }

    public static String appendQueryParam(String url, String key, String value) {
        return url + (url.contains("?") ? "&" : "?") + key + "=" + value;
    }

    public static boolean containsLetter(String text) {
        return text != null && text.matches("(?s).*\\p{L}.*");
    }
}
