/*
 * Error codes held as int constants: 0 for none, -1 to -17 and -100. They sit on an annotation
 * with source retention, which keeps the annotation itself out of class files. The values are
 * compile-time constants that Java inlines into callers, so a changed value only reaches code that
 * is recompiled.
 */
package status.codes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ErrorCodes {

    public static final int ERROR_MINUS_TEN = -10;

    public static final int ERROR_MINUS_ELEVEN = -11;

    public static final int ERROR_MINUS_TWELVE = -12;

    public static final int ERROR_MINUS_THIRTEEN = -13;

    public static final int ERROR_MINUS_FOURTEEN = -14;

    public static final int ERROR_MINUS_FIFTEEN = -15;

    public static final int ERROR_MINUS_SIXTEEN = -16;

    public static final int ERROR_MINUS_SEVENTEEN = -17;

    public static final int ERROR_MINUS_HUNDRED = -100;

    /**
     * 错误:0
     * */
    public static final int ERROR_NONE = 0;
    /**
     * 错误:-1
     * */
    public static final int ERROR_MINUS_ONE = -1;

    public static final int ERROR_MINUS_TWO = -2 ;

    public static final int ERROR_MINUS_THREE = -3;

    public static final int ERROR_MINUS_FOUR = -4;

    public static final int ERROR_MINUS_FIVE = -5;

    public static final int ERROR_MINUS_SIX = -6;

    public static final int ERROR_MINUS_SEVEN = -7;

    public static final int ERROR_MINUS_EIGHT = -8;

    public static final int ERROR_MINUS_NINE = -9;

}
