// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.alibcprotocol): what to do without the Taobao client.
package com.alibaba.alibcprotocol.param;

public enum AlibcDegradeType {
    H5, Download
}
