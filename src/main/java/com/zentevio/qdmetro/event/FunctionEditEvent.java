package com.zentevio.qdmetro.event;

/**
 * 首页功能管理本地数据更改消息
 */
public class FunctionEditEvent {
}
