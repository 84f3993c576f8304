/*
 * Meta-annotation listing Kotlin target kinds; it is kept at runtime, applies only to annotation
 * types and is applied to itself.
 */
package marker.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

/**
 * 标记类型
 */
@ContractMarker
@AnnotationTargets(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface AnnotationTargets {

    /**
     * Has no default, so every use must supply the array.
     */
    public AnnotationTarget[] allowedTargets();

}
