package com.oblatix.xrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The page (or service) a navigator method opens: its path, the request code when it is opened
 * for a result, and the Intent flags.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Route {
    String path();

    /** -1: not opened for a result. */
    int requestCode() default -1;

    int flags() default 0;
}
