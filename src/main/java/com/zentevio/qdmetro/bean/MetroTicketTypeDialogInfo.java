/*
 * Immutable pair of a title and an int typeId, both fixed by the constructor, with no setters.
 */
package com.zentevio.qdmetro.bean;

public class MetroTicketTypeDialogInfo {

    private String title;
    private int typeId;

    public MetroTicketTypeDialogInfo(String title, int typeId) {
        this.title = title;
        this.typeId = typeId;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return typeId;
    }
}
