/*
 * List-valued twin of the single-object response container. It has the same status, message,
 * paging and server-time fields, and the same "0000" success rule. getDataWithCheck throws a
 * RuntimeException with the caller's message on failure, or returns a caller default when null
 * data is allowed. The checks test the list reference only, never its size.
 */
package io.zaltevia.lib_core.entities;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

/**
 * 网络接口请求返回对象， 数据容器
 */
public class BaseListResponseModel<T> implements Serializable {

    /**
     * 成功
     */
    public static final String STATUS_SUCCESS = "0000";
    /**
     * 状态： 0000-成功, other-失败
     */
    private String status;
    /**
     * 消息提示
     */
    private String msg;
    /**
     * 分页信息
     */
    private Page page;
    /**
     * 服务器时间
     */
    private long systemTime;
    private String systemMsg;
    /**
     * An empty list is non-null, so it passes every success check; only a null list counts as
     * missing data.
     */
    private List<T> data;

    /**
     * 获取data
     * @return
     */
    public List<T> getData() {
        return data;
    }

    /**
     * 获取data, 检查是否为空
     * @param defaultMessage
     * @return
     */
    @NonNull
    public List<T> getDataWithCheck(@NonNull String defaultMessage) {
        // Uses strict mode, so the returned list is never null, though it can be empty.
        return getDataWithCheck(defaultMessage, true, null);
    }

    /**
     * 获取data, 检查是否为空
     * @param defaultMessage
     * @return
     */
    @NonNull
    public List<T> getDataWithCheck(@NonNull String defaultMessage, boolean throwFlag, @Nullable List<T> defaultObj) {
        // With throwFlag true, a null list fails here together with a non-"0000" status; with
        // false, only the status is checked.
        if (!responseSuccess(throwFlag)) {
            throw new RuntimeException(defaultMessage);
        }
        // Null data is replaced by defaultObj only in lenient mode; in strict mode the earlier
        // check has already ruled out null.
        if(throwFlag || data != null){
            return data;
        }else {
            return defaultObj;
        }
    }

    /**
     * 消息提示
     * @return
     */
    public String getMsg() {
        return msg;
    }

    /**
     * 分页
     * @return
     */
    public Page getPage() {
        return page;
    }

    /**
     * 获取status
     * @return
     */
    public String getStatus() {
        return status;
    }

    /**
     * 系统消息
     * @return
     */
    public String getSystemMsg() {
        return systemMsg;
    }

    /**
     * 系统时间
     * @return
     */
    public long getSystemTime() {
        return systemTime;
    }


    /**
     * 请求是否成功
     * @return
     */
    public boolean responseSuccess() {
        // Example: status "0000" with an empty list returns true; status "0000" with a null list
        // returns false.
        return STATUS_SUCCESS.equals(status) && data != null;
    }

    /**
     * 请求是否成功
     * @return
     */
    public boolean responseSuccess(boolean dataNullCheck) {
        if (dataNullCheck) {
            return STATUS_SUCCESS.equals(status) && data != null;
        } else {
            return STATUS_SUCCESS.equals(status);
        }
    }

    /**
     * 设置数据
     * @param data
     */
    public void setData(List<T> data) {
        this.data = data;
    }

    /**
     * 设置消息提示
     * @param msg
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * 分页
     * @param page
     */
    public void setPage(Page page) {
        this.page = page;
    }

    /**
     * 设置status
     * @param status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 系统消息
     * @param systemMsg
     */
    public void setSystemMsg(String systemMsg) {
        this.systemMsg = systemMsg;
    }

    /**
     * 系统时间
     * @param systemTime
     */
    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

}
