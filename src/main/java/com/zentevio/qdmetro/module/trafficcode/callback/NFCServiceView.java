/*
 * Callback for an NFC setup outcome: success reports a city name, failure reports nothing.
 */
package com.zentevio.qdmetro.module.trafficcode.callback;

public interface NFCServiceView {
    void nfcSuccess(String cityName);
    void nfcFail();
}
