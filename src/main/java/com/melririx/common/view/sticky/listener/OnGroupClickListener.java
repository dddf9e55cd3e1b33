package com.melririx.common.view.sticky.listener;

/**
 * 分组表头点击监听器
 */
public interface OnGroupClickListener {

    /**
     * 分组表头点击触发
     *
     * @param groupPosition 组位置
     * @param position      组中位置
     */
    void onClick(int groupPosition, int position);
}
