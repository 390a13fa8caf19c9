// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.alibcprotocol): how a page opens.
package com.alibaba.alibcprotocol.param;

public enum OpenType {
    Auto, Native
}
