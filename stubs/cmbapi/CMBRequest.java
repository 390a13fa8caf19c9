// Stand-in for the China Merchants Bank SDK (cmbapi): a request to the bank's client.
package cmbapi;

public class CMBRequest {
    public String requestData;
    public String CMBJumpAppUrl;
}
