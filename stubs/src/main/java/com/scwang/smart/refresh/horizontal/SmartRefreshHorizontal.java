// Stand-in for SmartRefreshHorizontal (io.github.scwang90 refresh-layout-horizontal, not served): the served SmartRefreshLayout kernel with its own default footer.
package com.scwang.smart.refresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;

/**
 * A refresh layout for a horizontal list. Its default footer comes from its own creator, set apart
 * from the vertical layouts' one.
 */
public class SmartRefreshHorizontal extends SmartRefreshLayout {

    protected static DefaultRefreshFooterCreator sHorizontalFooterCreator;

    public SmartRefreshHorizontal(Context context) {
        this(context, null);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (sHorizontalFooterCreator != null) {
            setRefreshFooter(sHorizontalFooterCreator.createRefreshFooter(context, this));
        }
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sHorizontalFooterCreator = creator;
    }
}
