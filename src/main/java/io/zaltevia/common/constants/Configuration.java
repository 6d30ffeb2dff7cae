/*
 * Holds one shared constant, 5000, in a class that cannot be instantiated.
 */
package io.zaltevia.common.constants;

public final class Configuration {

    public static final int SOFT_END_DURATION=5*1000;

    private Configuration() {
    }


}
