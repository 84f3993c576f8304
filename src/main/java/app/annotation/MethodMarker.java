/*
 * Marker for constructors and plain methods. It has no @Retention, so it defaults to class-file
 * retention and cannot be seen through reflection.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

// 标记出构造器和普通方法,
@Documented
@Target(
		{
				ElementType.CONSTRUCTOR,  // 构造器
				ElementType.METHOD        // 普通方法
		}
)
public @interface MethodMarker {

}
