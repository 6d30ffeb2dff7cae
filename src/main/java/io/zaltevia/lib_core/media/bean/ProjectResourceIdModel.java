/*
 * Serializable bundle of the IDs that identify one media resource, filled field by field through
 * the nested Builder. The derived-key methods pick among these IDs by priority. The unit id
 * prefers a nonzero fragmentId over resourceId. The unique id puts projectType in front of the
 * unit id. The event point id prefers bookId, then programId, then resourceId. The type label and
 * key-data id are produced only when projectType is 0.
 */
package io.zaltevia.lib_core.media.bean;

import io.zaltevia.lib_core.utils.StringUtil;

import java.io.Serializable;

public class ProjectResourceIdModel implements Serializable {

    public long albumId;
    public long bookId;
    public String bookListId;
    public String classifyId;
    //课程
    public long fragmentId;
    //聆听FM
    public String resourceId;
    public String speakerId;
    //节目ID：听听、听书、精品类别、系列课、精品课、班课
    public long programId;


    /**
     * 类型： 0：书库
     */
    public int projectType;
    public int resourceType;

    /**
     * Each setter writes straight into one shared model and returns the builder, so calls can be
     * chained in any order; unset fields keep their Java defaults of 0 or null.
     */
    public static class Builder {
        /**
         * create returns this same instance every time, so setter calls made after create still
         * change the model already handed out.
         */
        private final ProjectResourceIdModel mModel = new ProjectResourceIdModel();

        public ProjectResourceIdModel create() {
            return mModel;
        }

        public Builder setAlbumId(long albumId) {
            this.mModel.albumId = albumId;
            return this;
        }

        public Builder setBookId(long bookId) {
            this.mModel.bookId = bookId;
            return this;
        }

        public Builder setBookListId(String bookListId) {
            this.mModel.bookListId = bookListId;
            return this;
        }

        public Builder setClassifyId(String classifyId) {
            this.mModel.classifyId = classifyId;
            return this;
        }

        public Builder setFragmentId(long fragmentId) {
            this.mModel.fragmentId = fragmentId;
            return this;
        }

        public Builder setProgramId(long programId) {
            this.mModel.programId = programId;
            return this;
        }

        public Builder setProjectType(int projectType) {
            this.mModel.projectType = projectType;
            return this;
        }

        public Builder setResourceId(String resourceId) {
            this.mModel.resourceId = resourceId;
            return this;
        }

        public Builder setResourceType(int resourceType) {
            this.mModel.resourceType = resourceType;
            return this;
        }

        public Builder setSpeakerId(String speakerId) {
            this.mModel.speakerId = speakerId;
            return this;
        }

    }

    /**
     * 获取unitID
     *
     * @return
     */
    private String getUnitId() {
        // A fragmentId of 0 counts as unset; any other value, even a negative one, wins over
        // resourceId.
        if (fragmentId != 0) {
            return String.valueOf(fragmentId);
        }
        // A non-null resourceId is returned even when it is empty.
        if (resourceId != null) {
            return resourceId;
        }
        // Neither ID is set, so the unit id is empty and getUniqueId reduces to projectType alone.
        return "";
    }

    public String getCurrentIdForKeyData() {
        //书库的话取bookId
        if (projectType == 0) {
            // Only projectType 0 yields a value, built from the boxed bookId; every other type
            // gets an empty string.
            return StringUtil.makeSafe(Long.valueOf(bookId));
        }
        return "";
    }

    /**
     * 获取事件监听的pointID
     *
     * @return
     */
    public String getEventPointId() {
        String eventPointId = null;

        // Once bookId is positive, fragmentId is used even when it is 0, and programId and
        // resourceId are ignored; for example, bookId 5 with programId 9 still uses fragmentId.
        if (bookId > 0) {
            //有书籍为单位的取章节ID
            eventPointId = StringUtil.makeSafe(Long.valueOf(fragmentId));
        } else // 有精品课之类的
            if (programId > 0) {
                eventPointId = StringUtil.makeSafe(Long.valueOf(programId));
            } else {
                // With no positive bookId or programId and a null or empty resourceId, the result
                // is null, so callers must handle a null return.
                eventPointId = StringUtil.isNotEmpty(resourceId) ? StringUtil.makeSafe(resourceId) : null;
            }

        return eventPointId;
    }


    public String getProjectType() {
        String type = "";

        // Only type 0 maps to a label; any other projectType returns an empty string.
        if (projectType == 0) {
            type = "book365";
        }

        return type;
    }


    /**
     * 获取unique id类型，用于匹配播放记录
     *
     * @return
     */
    public String getUniqueId() {
        // Plain string concatenation: projectType 0 with fragmentId 12 gives "012", and
        // projectType 0 with fragmentId 0 and resourceId "a7" gives "0a7".
        return projectType + getUnitId();
    }


    /**
     * 是否有效id
     *
     * @return
     */
    public boolean isValidUnitId() {
        // Tests the same two IDs as getUnitId, but here a resourceId only counts when
        // StringUtil.isNotEmpty accepts it.
        return fragmentId != 0 || StringUtil.isNotEmpty(resourceId);
    }

    @Override
    public String toString() {
        return "ProjectResourceIdModel{" +
                "projectType=" + projectType +
                ", resourceType=" + resourceType +
                ", bookId=" + bookId +
                ", albumId=" + albumId +
                ", programId=" + programId +
                ", fragmentId=" + fragmentId +
                ", classifyId='" + classifyId + '\'' +
                ", resourceId='" + resourceId + '\'' +
                ", speakerId='" + speakerId + '\'' +
                '}';
    }
}
