// Stand-in for the BWT transit-code SDK core (com.torderix.qrcode.sdk): the parameters of an authorisation.
package com.torderix.qrcode.sdk.callback;

public class AuthParams {
}
