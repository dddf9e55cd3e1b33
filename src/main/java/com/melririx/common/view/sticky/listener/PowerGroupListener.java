package com.melririx.common.view.sticky.listener;

import android.view.View;

/**
 * 分组表头显示监听器
 */
public interface PowerGroupListener extends GroupListener {
    /**
     * 获取当前分组View
     *
     * @param position 表头位置
     */
    View getGroupView(int position);
}
