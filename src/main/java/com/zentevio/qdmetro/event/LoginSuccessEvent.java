package com.zentevio.qdmetro.event;

/**
 * 登录成功消息
 */
public class LoginSuccessEvent {
}
