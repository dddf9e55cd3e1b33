package com.melririx.common.view.sticky.listener;

/**
 * 分组表头显示监听器
 */
public interface GroupListener {

    /**
     * 获取组名
     */
    String getGroupName(int position);
}
