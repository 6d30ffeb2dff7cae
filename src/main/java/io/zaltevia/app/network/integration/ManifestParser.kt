/*
 * Reads the app's own manifest meta-data and builds one ConfigModule for each entry whose value is
 * the marker string, using the entry's name as the class name. The parse never returns a partial
 * result: a missing package, a class that cannot be instantiated, or a class that is not a
 * ConfigModule each becomes a RuntimeException.
 */
package io.zaltevia.app.network.integration

import android.content.Context
import android.content.pm.PackageManager

/**
 * 解析 AndroidManifest 中的
 * `<meta-data android:name="<ConfigModule 实现类>" android:value="ConfigModule"/>`，
 * 并实例化每一个 [ConfigModule]
 */
class ManifestParser(private val context: Context) {

    fun parse(): List<ConfigModule> {
        val modules = ArrayList<ConfigModule>()
        try {
            val appInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // No meta-data at all yields an empty list.
            val metaData = appInfo.metaData ?: return modules
            for (key in metaData.keySet()) {
                // Non-string values never equal the marker, so unrelated meta-data entries are
                // skipped.
                if (MODULE_VALUE == metaData.get(key)) {
                    modules.add(parseModule(key))
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException("Unable to find metadata to parse ConfigModule", e)
        }
        return modules
    }

    private fun parseModule(className: String): ConfigModule {
        val module = try {
            // Needs an accessible no-arg constructor. A private one makes newInstance throw
            // IllegalAccessException, which is caught below.
            Class.forName(className).getDeclaredConstructor().newInstance()
        } catch (e: ReflectiveOperationException) {
            throw RuntimeException("Unable to instantiate ConfigModule implementation $className", e)
        }
        return module as? ConfigModule
            ?: throw RuntimeException("Expected instanceof ConfigModule, but found: $module")
    }

    companion object {
        private const val MODULE_VALUE = "ConfigModule"
    }
}
