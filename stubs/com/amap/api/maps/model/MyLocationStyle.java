// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap): the look of the "my location" dot; accepted, not drawn.
package com.amap.api.maps.model;

public class MyLocationStyle {
}
