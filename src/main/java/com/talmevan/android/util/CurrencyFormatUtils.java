/*
 * Formats integer amounts as dot-grouped Rupiah or million (Jt) strings, normalizes free-form
 * Rupiah text into one display form, and checks an amount against a fixed ceiling. Every method is
 * static and stateless and builds its own formatter on each call.
 */
package com.talmevan.android.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class CurrencyFormatUtils {

    /**
     * Any comma produced by the default-locale grouping becomes a dot, so 1234567 gives 1.234.567.
     */
    public static String formatThousands(int mInt) {
        DecimalFormat moneyFormat = new DecimalFormat(",###");
        String formatStr = moneyFormat.format(mInt);
        return formatStr.replace(",", ".");
    }

    /**
     * The Rp prefix is literal text in the pattern, so 1500000 gives Rp 1.500.000.
     */
    public static String formatRupiah(int mInt) {
        DecimalFormat moneyFormat = new DecimalFormat("Rp ,###");
        String formatStr = moneyFormat.format(mInt);
        return formatStr.replace(",", ".");
    }

    /**
     * Blank input or any parse failure yields Rp0 with no space, while success yields Rp plus a
     * space. A minus sign is stripped along with other non-digits. Example: Rp 1.500.000,50
     * becomes 1500000.50 and prints as Rp 1.500.000,5.
     */
    public static String parseRupiah(String money) {
        if (money == null || money.trim().isEmpty()) return "Rp0";

        try {
            money = money.replace("Rp", "").replaceAll("\\s+", "");
            money = money.replaceAll("[^0-9.,]", "");

            int lastDot = money.lastIndexOf('.');
            // With more than one dot, every dot is taken as grouping and dropped.
            if (lastDot != -1 && money.indexOf('.') != lastDot) {
                money = money.replace(".", "");
            }

            // A comma marks the decimals, so every dot is taken as grouping. A lone dot with no
            // comma stays a decimal point, so 1.500 prints as 1,5.
            if (money.contains(",")) {
                money = money.replace(".", "").replace(",", ".");
            }

            BigDecimal amount = new BigDecimal(money);
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(new Locale("id", "ID"));
            symbols.setGroupingSeparator('.');
            symbols.setDecimalSeparator(',');
            DecimalFormat formatter = new DecimalFormat("#,###.##", symbols);
            return "Rp " + formatter.format(amount);
        } catch (Exception e) {
            e.printStackTrace();
            return "Rp0";
        }
    }

    /**
     * Whole millions divide exactly, so 5000000 gives 5Jt. Other amounts keep one decimal, rounded
     * half up, so 1250000 gives 1.3Jt.
     */
    public static String formatMillion(int money) {
        BigDecimal moneyBigDecimal = new BigDecimal(money);
        BigDecimal oneMillionBigDecimal = new BigDecimal("1000000");

        if (moneyBigDecimal.remainder(oneMillionBigDecimal).compareTo(BigDecimal.ZERO) == 0) {
            return moneyBigDecimal.divide(oneMillionBigDecimal).toPlainString() + "Jt";
        }
        return moneyBigDecimal.divide(oneMillionBigDecimal, 1, RoundingMode.HALF_UP).toPlainString() + "Jt";
    }

    /**
     * The limit is inclusive, so 50000000 passes; negative amounts pass too.
     */
    public static boolean isWithinLimit(int money) {
        BigDecimal moneyBigDecimal = new BigDecimal(money);
        BigDecimal fiftyMillionBigDecimal = new BigDecimal("50000000");
        return moneyBigDecimal.compareTo(fiftyMillionBigDecimal) <= 0;
    }

}
