/*
 * Holds a list of channel strings with a getter only; it stays null unless filled by reflection.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class ActivePaySyncBean {

    private List<String> channels;

    public List<String> getChannels() {
        return channels;
    }
}
