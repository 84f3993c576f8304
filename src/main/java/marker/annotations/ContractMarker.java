/*
 * Runtime-retained marker with no members, applicable only to annotation types; it tags
 * ExperimentalApi and AnnotationTargets.
 */
package marker.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@AnnotationTargets(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface ContractMarker {
}
