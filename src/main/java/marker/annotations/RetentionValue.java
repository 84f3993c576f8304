/*
 * Meta-annotation that carries a Kotlin retention kind and applies only to annotation types;
 * ExperimentalApi uses it with BINARY alongside Java CLASS retention.
 */
package marker.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * 注解类型标记
 */
@AnnotationTargets(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface RetentionValue {
    /**
     * Any use without an argument reads RUNTIME.
     */
    public AnnotationRetention value() default AnnotationRetention.RUNTIME;
}
