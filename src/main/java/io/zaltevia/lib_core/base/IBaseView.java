package io.zaltevia.lib_core.base;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 所有有关于UI的提示功能都在这里
 */
public interface IBaseView {

    /**
     * 获取Activity
     *
     * @return
     */
    AppCompatActivity getActivityContext();

    /**
     * 提示文字
     *
     * @param pMessage
     */
    void shortShow(String pMessage);

    /**
     * 提示文字
     *
     * @param pMessageId
     */
    void shortShow(@StringRes int pMessageId);

    /**
     * 显示弹窗
     */
    void showDialog();

    /**
     * 显示弹窗带Log描述
     *
     * @param pMessage
     */
    void showDialog(String pMessage);

    /**
     * 隐藏弹窗
     */
    void hideDialog();

    /**
     * 显示错误信息
     *
     * @param pMessage
     */
    void showErrorMessage(final String pMessage);


    /**
     * 显示错误信息
     *
     * @param pMessageId
     */
    void showErrorMessage(final int pMessageId);

}
