/*
 * Supplies fallback values for the IBookBaseField getters. These are zero, empty strings, a new
 * ProjectResourceIdModel and true for both permission checks. Every method takes the target, but
 * only getUniqueId reads it.
 */
package media.bookfield.defaults;

import io.zaltevia.lib_core.media.playelist.IBookBaseField;
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel;

public final class BookBaseFieldDefaults {

    public static int getProjectType(IBookBaseField target) {
        return 0;
    }

    public static String getUnitId(IBookBaseField target) {
        return "";
    }

    public static ProjectResourceIdModel getPrIdModel(IBookBaseField target) {
        // Each call builds a new model, so callers never share one instance.
        return new ProjectResourceIdModel();
    }

    public static String getPlayerMediaName(IBookBaseField target) {
        return "";
    }

    public static String getPlayerCover(IBookBaseField target) {
        return "";
    }

    public static String getOneClassifyName(IBookBaseField target) {
        return "";
    }

    public static String getTwoClassifyName(IBookBaseField target) {
        return "";
    }

    public static String getParentClassifyName(IBookBaseField target) {
        return "";
    }

    public static String getUniqueId(IBookBaseField target) {
        // Adding an int to a String concatenates them: project type 3 and unit id "a7" give "3a7",
        // and a null unit id gives "3null". The target's own getters are called here, not the
        // defaults in this class.
        return target.getProjectType() + target.getUnitId();
    }

    public static String getDisplayCover(IBookBaseField target) {
        return "";
    }

    public static String getFinalMediaUrl(IBookBaseField target) {
        return "";
    }

    public static boolean hasListenPermission(IBookBaseField target) {
        return true;
    }

    public static boolean hasDownloadPermission(IBookBaseField target) {
        return true;
    }
}
