// Stand-in for the BWT transit-code SDK (com.torderix.yisdk): the services of a city.
package com.torderix.yisdk.yientity;

public class ServiceListInfo {
}
