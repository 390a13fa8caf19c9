// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap): the app's location feed for the map's "my location" layer.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
