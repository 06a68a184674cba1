package com.ironsource.adqualitysdk.sdk.webtracking;

import android.view.View;

/**
 * 用于报告视图何时出现在视图层次结构中的侦听器
 */
public interface ViewListener
{
    /**
     * 当视图从层次结构中删除时调用
     *
     * @param view 已删除的视图
     */
    void viewRemoved(View view);
    
    /**
     * 当试图添加到层次结构时调用
     *
     * @param view 已添加的视图
     */
    void viewAdded(View view);
}
