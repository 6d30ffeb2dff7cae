/*
 * Resolves a config id for the rear unit by passing both config arrays and the id straight through
 * to ConfigAM8Impl.getConfig, unchanged.
 */
package android.util.impl;

/**
 * AM8 rear-seat head unit (hut type 1). It reads the same AM8 car and hut config bytes as the
 * front unit, so every id is looked up as ConfigAM8Impl does.
 */
public class ConfigAM8RearImpl {

    public static int getConfig(int[] hutConfig, int[] carConfig, int id) {
        return ConfigAM8Impl.getConfig(hutConfig, carConfig, id);
    }
}
