/*
 * Holds a project type and a resource type as plain int fields, with constants for the allowed
 * values checked by the Android IntDef annotations. Its static methods derive a project type from
 * a resource id model and convert between a project type and a player source number.
 */
package io.zaltevia.lib_core.media.helper;

import androidx.annotation.IntDef;

import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ProjectResourceHelper {
  /**
   * Both fields start at 0 (DEFAULT or BOOK_365) until a setter runs; the setters accept any int
   * without checking.
   */
  private int mResourceType;
  private int mProjectType;

  @IntDef(value = {ProjectTypeValue.BOOK_365, ProjectTypeValue.ILLEGAL})
  @Retention(RetentionPolicy.SOURCE)
  public @interface ProjectType {
  }

  public static class ProjectTypeValue {
    public static final int BOOK_365 = 0;
    public static final int ILLEGAL = -1;
  }

  @IntDef(value = {
      ResourceTypeValue.BOOK, ResourceTypeValue.ALBUM, ResourceTypeValue.DAILY_RECOMMEND, ResourceTypeValue.DEFAULT, ResourceTypeValue.BUY_BOOK, ResourceTypeValue.ILLEGAL })
  @Retention(RetentionPolicy.SOURCE)
  public @interface ResourceType {
  }

  public static class ResourceTypeValue {
    public static final int BOOK = 1;
    public static final int ALBUM = 2;
    public static final int DAILY_RECOMMEND = 3;
    public static final int BUY_BOOK=4;
    public static final int DEFAULT = 0;
    public static final int ILLEGAL = -1;
  }


  public int getResourceType() {
    return mResourceType;
  }

  public int getType() {
    return mProjectType;
  }

  public void setResourceType(int resourceType) {
    mResourceType = resourceType;
  }

  public void setType(int type) {
    mProjectType = type;
  }

  public static @ProjectType
  int getProjectType(ProjectResourceIdModel prIdModel) {
    int type = ProjectTypeValue.BOOK_365;
    // A positive bookId or fragmentId gives BOOK_365; if both are 0 or negative the result is
    // ILLEGAL.
    if (prIdModel.bookId > 0 || prIdModel.fragmentId > 0) {
      type = ProjectTypeValue.BOOK_365;
    } else {
      type = ProjectTypeValue.ILLEGAL;
    }
    return type;
  }

  public static @ProjectType
  int getProjectTypeBySource(int source) {
    // Source numbers sit one above project types, so source 1 gives BOOK_365 (0) and source 0
    // gives ILLEGAL (-1).
    return source - 1;
  }

  /**
   * 播放器player source
   */
  public static int getSourceByProjectType(@ProjectType int projectType) {
    // Inverse of getProjectTypeBySource: BOOK_365 (0) becomes source 1.
    return projectType + 1;
  }

}
