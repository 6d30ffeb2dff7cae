/*
 * Holds one collected item as plain mutable data: a cover image, two ids, an intro, a count, a
 * title and whether the item is collected. It has one getter and one setter per field and no
 * validation.
 */
package io.zaltevia.car.entity;

public final class CollectBean {
    private String coverImage;
    private long id;
    private String intro;
    private int num;
    /**
     * resourceId is kept apart from id, and nothing in this class links the two values.
     */
    private long resourceId;
    private String title;
    /**
     * Defaults to false until setCollectedFlag is called, just as the numbers default to zero and
     * the strings to null.
     */
    private boolean collectedFlag;

    public String getCoverImage() {
        return coverImage;
    }

    public long getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public int getNum() {
        return num;
    }

    public long getResourceId() {
        return resourceId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCollectedFlag() {
        return collectedFlag;
    }

    public void setCollectedFlag(boolean collectedFlag) {
        this.collectedFlag = collectedFlag;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setResourceId(long resourceId) {
        this.resourceId = resourceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
