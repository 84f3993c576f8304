/*
 * Result code constants on a source-only annotation: 0, negatives from -1 to -19 and -100; as
 * compile-time constants they are inlined into callers, so changing one means recompiling every
 * user.
 */
package status.codes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * No constants exist for -4, -10, -11 or -13, so those values have no name here.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ResultCodes {
    /**
     * 结果:0
     */
    public static final int RESULT_ZERO = 0;
    /**
     * 结果:-1
     */
    public static final int RESULT_MINUS_ONE = -1;

    public static final int RESULT_MINUS_TWO = -2;
    /**
     * -3
     */
    public static final int RESULT_MINUS_THREE = -3;
    /**
     * -5
     */
    public static final int RESULT_MINUS_FIVE = -5;

    /**
     * -6
     */
    public static final int RESULT_MINUS_SIX = -6;
    /**
     * -7
     */
    public static final int RESULT_MINUS_SEVEN = -7;
    /**
     * -8
     */
    public static final int RESULT_MINUS_EIGHT = -8;
    /**
     * -9
     */
    public static final int RESULT_MINUS_NINE = -9;
    /**
     * -12
     */
    public static final int RESULT_MINUS_TWELVE = -12;
    /**
     * -14
     */
    public static final int RESULT_MINUS_FOURTEEN = -14;
    /**
     * -15
     */
    public static final int RESULT_MINUS_FIFTEEN = -15;
    /**
     * -16
     */
    public static final int RESULT_MINUS_SIXTEEN = -16;
    /**
     * -17
     */
    public static final int RESULT_MINUS_SEVENTEEN = -17;
    /**
     * -18
     */
    public static final int RESULT_MINUS_EIGHTEEN = -18;
    /**
     * -19
     */
    public static final int RESULT_MINUS_NINETEEN = -19;
    /**
     * -100
     */
    public static final int RESULT_MINUS_HUNDRED = -100;
}
