package app.annotation;

import com.google.errorprone.annotations.Modifier;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.CLASS)
@Documented
public @interface ModifierConstraint {
    // The modifiers an element carrying the annotated annotation is constrained by.
    Modifier[] modifier() default {};
}
