package com.zentevio.qdmetro.event;

/**
 * 切换APP皮肤通知
 */
public class SwitchSkinEvent {
}
