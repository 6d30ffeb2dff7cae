/*
 * Field annotation kept at runtime, so the alias can be read from a field by reflection while the
 * program runs.
 */
package com.ishumei.report;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The short name a RequestPayload field goes out under on the wire.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ParamAlias {
    String value();
}
