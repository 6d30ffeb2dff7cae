// Stand-in for AutoSize (me.jessyan.autosize): records which units the app asks to adapt; nothing is rescaled.
package me.jessyan.autosize.unit;

public class UnitsManager {

    private boolean isSupportDP = true;
    private boolean isSupportSP = true;
    private Subunits mSupportSubunits;

    public UnitsManager setSupportDP(boolean supportDP) {
        isSupportDP = supportDP;
        return this;
    }

    public UnitsManager setSupportSP(boolean supportSP) {
        isSupportSP = supportSP;
        return this;
    }

    public UnitsManager setSupportSubunits(Subunits supportSubunits) {
        mSupportSubunits = supportSubunits;
        return this;
    }
}
