// Stand-in for the BWT transit-code SDK core (com.torderix.qrcode.sdk): a stored DeviceInfo record, kept as JSON.
package com.torderix.qrcode.sdk.model;

public class DeviceInfo {
}
