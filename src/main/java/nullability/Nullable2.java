package nullability;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a parameter that may be null. Not kept at runtime.
 */
@Target({ElementType.PARAMETER})
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Nullable2 {

}
