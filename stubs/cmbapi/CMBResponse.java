// Stand-in for the China Merchants Bank SDK (cmbapi): the bank's answer.
package cmbapi;

public class CMBResponse {
    public int respCode;
    public String respMsg;
}
