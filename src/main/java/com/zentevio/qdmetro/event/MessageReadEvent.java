package com.zentevio.qdmetro.event;

/**
 * 消息已读的通知
 */
public class MessageReadEvent {
}
