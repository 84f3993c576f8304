package com.talmevan.android.util;

/**
 * Rules for the Indonesian ID number (NIK): 16 digits, a province code of 11 to 94, a district and
 * sub-district, then the birth date as DDMMYY (40 added to the day for women) and a serial that is
 * not 0000.
 */
public final class IDCardValidUtils {
    private IDCardValidUtils() {
    }

    /** True when the text holds a character outside letters, digits, spaces and + - . ' ( ). */
    public static boolean containsIllegalChars(String text) {
        return text != null && !text.matches("[\\p{L}\\p{N} +\\-.'()]*");
    }

    /** Whether the text is a valid NIK. */
    public static boolean isValidIdCard(String nik) {
        if (nik == null || !nik.matches("\\d{16}")) {
            return false;
        }
        int province = Integer.parseInt(nik.substring(0, 2));
        int day = Integer.parseInt(nik.substring(6, 8));
        int month = Integer.parseInt(nik.substring(8, 10));
        if (day > 40) {
            day -= 40;
        }
        return province >= 11 && province <= 94
                && day >= 1 && day <= 31
                && month >= 1 && month <= 12
                && !nik.endsWith("0000");
    }

    /** Whether the text, spaces aside, is a valid NIK. */
    public static boolean isValidIdCardNo(String nik) {
        return nik != null && isValidIdCard(nik.replace(" ", ""));
    }
}
