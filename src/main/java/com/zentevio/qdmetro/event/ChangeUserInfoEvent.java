package com.zentevio.qdmetro.event;

/**
 * 用户信息改变的事件
 */
public class ChangeUserInfoEvent {
}
