/*
 * Source-only annotation holding a single priority constant of 1.
 */
package status.codes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PriorityLevels {
    public static final int PRIORITY_ONE = 1;
}
