package com.zentevio.qdmetro.event;

/**
 * 门票状态发生变化通知
 */
public class OnTicketStatusChanged {
}
