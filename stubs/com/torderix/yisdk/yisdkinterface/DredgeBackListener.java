// Stand-in for the BWT transit-code SDK (com.torderix.yisdk): the outcome of opening the code service for a city.
package com.torderix.yisdk.yisdkinterface;

public interface DredgeBackListener {
    void onResult(String info, boolean success, String code, String message);
}
