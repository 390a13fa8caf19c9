/*
 * Holds one instance created on first getInstance through a holder class; its getDefaultKey
 * returns null.
 */
package com.torderix.data;

public class Singleton {
    private Singleton(){}
    public static final Singleton getInstance(){
        return Singleton.InstanceHolder.instance;
    }

    private static class InstanceHolder{
        private static final Singleton instance = new Singleton();
    }

    public String getDefaultKey(){
        return null;
    }

}
