package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

// 标记普通方法
@Documented
@Target(ElementType.METHOD)
public @interface MethodOnlyMarker {

}
