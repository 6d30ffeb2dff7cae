// Stand-in for the ECARX head-unit SDK (com.ecarx.sdk): the car's displays by type.
package com.ecarx.sdk.vehicle;

import android.view.Display;

public interface ICarInfo {

    Display getDisplay(int displayType);
}
