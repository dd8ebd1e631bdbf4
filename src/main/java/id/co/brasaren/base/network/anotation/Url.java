/*
 * Marks a type with a string value that can still be read at runtime.
 */
package id.co.brasaren.base.network.anotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention keeps the annotation available to reflection, and the TYPE target makes the
 * compiler reject it anywhere except on a class, interface or enum declaration.
 */
@Target(value = {ElementType.TYPE})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface Url {
    String value() default "";
}
