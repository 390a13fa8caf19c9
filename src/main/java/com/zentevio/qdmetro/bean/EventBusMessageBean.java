package com.zentevio.qdmetro.bean;

/**
 * Events are told apart by name alone, which may be null.
 */
public class EventBusMessageBean {
    // The second argument is accepted but not stored.
    public EventBusMessageBean(String name,String message) {
        this.name=name;
    }
    /**
     * Public and non-final; any code holding the bean can reassign it.
     */
    public String name;

}
