/*
 * Method-only marker annotation, kept in class files and listed in generated docs. It is itself
 * tagged with ModifierConstraint, which lists public, private, static and final.
 */
package app.annotation;

import com.google.errorprone.annotations.Modifier;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
@Documented
@ModifierConstraint(
		modifier =
				{
						Modifier.PUBLIC,
						Modifier.PRIVATE,
						Modifier.STATIC,
						Modifier.FINAL
				}
)
public @interface RestrictedMethod {
}
