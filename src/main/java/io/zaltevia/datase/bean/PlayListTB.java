package io.zaltevia.datase.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved play list (mediaplaylist).
 */
@Entity(tableName = "mediaplaylist")
public class PlayListTB {

    /**
     * Boxed rather than long so that null, not 0, marks a list that has not been inserted yet.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private int sort;
    private int listResType;
    private String listResId;
    private String listResName;
    private String listCache;
    private String multiSelectCache;
    private String listName;
    /**
     * Primitive boolean, stored as an integer column of 0 or 1; a new object holds false.
     */
    private boolean dataSourceChangeFlag;

    public PlayListTB() {
    }

    /**
     * A null id here yields a row whose id the database assigns on insert, while a non-null id is
     * written as given.
     */
    public PlayListTB(Long id, int sort, int listResType, String listResId, String listResName, String listCache, String multiSelectCache, String listName, boolean dataSourceChangeFlag) {
        this.id = id;
        this.sort = sort;
        this.listResType = listResType;
        this.listResId = listResId;
        this.listResName = listResName;
        this.listCache = listCache;
        this.multiSelectCache = multiSelectCache;
        this.listName = listName;
        this.dataSourceChangeFlag = dataSourceChangeFlag;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getListResType() {
        return listResType;
    }

    public void setListResType(int listResType) {
        this.listResType = listResType;
    }

    public String getListResId() {
        return listResId;
    }

    public void setListResId(String listResId) {
        this.listResId = listResId;
    }

    public String getListResName() {
        return listResName;
    }

    public void setListResName(String listResName) {
        this.listResName = listResName;
    }

    public String getListCache() {
        return listCache;
    }

    public void setListCache(String listCache) {
        this.listCache = listCache;
    }

    public String getMultiSelectCache() {
        return multiSelectCache;
    }

    public void setMultiSelectCache(String multiSelectCache) {
        this.multiSelectCache = multiSelectCache;
    }

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public boolean getDataSourceChangeFlag() {
        return dataSourceChangeFlag;
    }

    public void setDataSourceChangeFlag(boolean dataSourceChangeFlag) {
        this.dataSourceChangeFlag = dataSourceChangeFlag;
    }

    @NonNull
    @Override
    public String toString() {
        // Lists every field in declaration order; null Strings print as null.
        return "PlayListTB{" + "id=" + id + ", " + "sort=" + sort + ", " + "listResType=" + listResType + ", " + "listResId=" + listResId + ", " + "listResName=" + listResName + ", " + "listCache=" + listCache + ", " + "multiSelectCache=" + multiSelectCache + ", " + "listName=" + listName + ", " + "dataSourceChangeFlag=" + dataSourceChangeFlag + '}';
    }
}
