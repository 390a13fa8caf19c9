/*
 * Carries no data; the class type alone signals a wallet refresh.
 */
package com.zentevio.qdmetro.event;

/**
 * 钱包刷新事件
 */
public class WalletRefreshEvent {

    public WalletRefreshEvent() {
    }
}
