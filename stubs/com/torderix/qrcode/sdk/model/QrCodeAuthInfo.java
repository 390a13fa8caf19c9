// Stand-in for the BWT transit-code SDK core (com.torderix.qrcode.sdk): a stored QrCodeAuthInfo record, kept as JSON.
package com.torderix.qrcode.sdk.model;

public class QrCodeAuthInfo {
}
