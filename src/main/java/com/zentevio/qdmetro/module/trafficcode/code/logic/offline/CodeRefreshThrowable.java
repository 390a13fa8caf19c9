package com.zentevio.qdmetro.module.trafficcode.code.logic.offline;

/**
 * 二维码自动刷新异常
 */

public class CodeRefreshThrowable extends Throwable {
}
