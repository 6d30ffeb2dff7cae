// Stand-in for HorizontalFooter (io.github.scwang90 refresh-layout-horizontal, not served): wraps a footer view for SmartRefreshHorizontal.
package com.scwang.smart.refresh.horizontal;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * A load-more footer made of the given view; when that view is itself a refresh component, its
 * callbacks receive the footer's.
 */
public class HorizontalFooter extends SimpleComponent implements RefreshFooter {

    public HorizontalFooter(View footer) {
        super(footer);
    }
}
