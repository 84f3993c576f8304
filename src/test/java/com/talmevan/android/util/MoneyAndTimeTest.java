package com.talmevan.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The amounts and times that the repayment screens show. */
public class MoneyAndTimeTest {

    @Test
    public void rupiahAreGroupedByDotsAndReadBackWithACommaForCents() {
        assertEquals("Rp 1.500.000", CurrencyFormatUtils.formatRupiah(1500000));
        assertEquals("1.234.567", CurrencyFormatUtils.formatThousands(1234567));
        assertEquals("Rp 1.500,5", CurrencyFormatUtils.parseRupiah("Rp 1.500,50"));
        assertEquals("Rp 1.500.000", CurrencyFormatUtils.parseRupiah("Rp 1.500.000"));
        assertEquals("Rp0", CurrencyFormatUtils.parseRupiah(" "));
        assertEquals("3Jt", CurrencyFormatUtils.formatMillion(3000000));
        assertEquals("2.6Jt", CurrencyFormatUtils.formatMillion(2550000));
        assertTrue(CurrencyFormatUtils.isWithinLimit(50000000));
        assertFalse(CurrencyFormatUtils.isWithinLimit(50000001));
    }

    @Test
    public void minutesBetweenTwoTimesAreWhole() {
        assertEquals(Long.valueOf(60), TimeUtils.diffMinutes(3_659_999L, 0L));
        assertEquals(Long.valueOf(1700000000123L), TimeUtils.parseMillis("1700000000123"));
    }
}
