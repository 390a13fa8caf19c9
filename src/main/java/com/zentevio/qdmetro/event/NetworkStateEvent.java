/*
 * Carries a network state as an int; this class defines no meaning for particular values.
 */
package com.zentevio.qdmetro.event;

public class NetworkStateEvent {

    private int netWorkState;

    public NetworkStateEvent(int netWorkState) {
        this.netWorkState = netWorkState;
    }

    public int getNetWorkState() {
        return netWorkState;
    }

    public void setNetWorkState(int netWorkState) {
        this.netWorkState = netWorkState;
    }
}
