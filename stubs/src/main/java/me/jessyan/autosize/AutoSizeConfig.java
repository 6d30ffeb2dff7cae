// Stand-in for AutoSize (me.jessyan.autosize): holds the design and screen sizes the app sets; nothing rescales the density.
package me.jessyan.autosize;

import android.content.Context;
import android.util.DisplayMetrics;

import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeConfig {

    private static volatile AutoSizeConfig sInstance;

    private final UnitsManager mUnitsManager = new UnitsManager();
    private boolean isCustomFragment;
    private boolean isBaseOnWidth = true;
    private int mDesignWidthInDp;
    private int mDesignHeightInDp;
    private int mScreenWidth;
    private int mScreenHeight;
    private int mStatusBarHeight;
    private float mInitDensity = -1;

    public static AutoSizeConfig getInstance() {
        if (sInstance == null) {
            synchronized (AutoSizeConfig.class) {
                if (sInstance == null) {
                    sInstance = new AutoSizeConfig();
                }
            }
        }
        return sInstance;
    }

    private AutoSizeConfig() {
    }

    /**
     * Only density and screen size are recorded here, while the library's init also reads the
     * design size from manifest meta-data and registers activity callbacks.
     */
    void init(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mInitDensity = dm.density;
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        isCustomFragment = customFragment;
        return this;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        isBaseOnWidth = baseOnWidth;
        return this;
    }

    public boolean isBaseOnWidth() {
        return isBaseOnWidth;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        mDesignWidthInDp = designWidthInDp;
        return this;
    }

    public int getDesignWidthInDp() {
        return mDesignWidthInDp;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        mDesignHeightInDp = designHeightInDp;
        return this;
    }

    public int getDesignHeightInDp() {
        return mDesignHeightInDp;
    }

    public AutoSizeConfig setScreenWidth(int screenWidth) {
        mScreenWidth = screenWidth;
        return this;
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public AutoSizeConfig setScreenHeight(int screenHeight) {
        mScreenHeight = screenHeight;
        return this;
    }

    public int getScreenHeight() {
        return mScreenHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        mStatusBarHeight = statusBarHeight;
    }

    public int getStatusBarHeight() {
        return mStatusBarHeight;
    }

    public float getInitDensity() {
        return mInitDensity;
    }

    public UnitsManager getUnitsManager() {
        return mUnitsManager;
    }
}
