// Stand-in for the China Merchants Bank SDK (cmbapi): receives the bank's answer.
package cmbapi;

public interface CMBEventHandler {
    void onResp(CMBResponse response);
}
