package app.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 批注（标识注解，修饰注解）
 *
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
/*
 *  RetentionPolicy.CLASS:注解记录在class文件中，当运行Java程序时，JVM不会保留注解。
 *  这是默认值
 * */
public @interface TypeMarker {

}
