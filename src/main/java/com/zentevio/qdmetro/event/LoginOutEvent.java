package com.zentevio.qdmetro.event;

/**
 * 退出登录消息
 */
public class LoginOutEvent {
}
