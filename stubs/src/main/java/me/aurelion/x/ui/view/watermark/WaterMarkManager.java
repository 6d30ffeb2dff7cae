// Stand-in for the watermark view library (me.aurelion.x): the app-wide watermark text and style, and views that show it.
package me.aurelion.x.ui.view.watermark;

import android.content.Context;

public final class WaterMarkManager {

    static String[] sText = new String[0];
    static WaterMarkInfo sInfo = WaterMarkInfo.create().generate();

    private WaterMarkManager() {
    }

    public static void setText(String... text) {
        sText = text != null ? text : new String[0];
    }

    public static void setInfo(WaterMarkInfo info) {
        if (info != null) {
            sInfo = info;
        }
    }

    public static WaterMarkView getView(Context context) {
        return new WaterMarkView(context);
    }
}
