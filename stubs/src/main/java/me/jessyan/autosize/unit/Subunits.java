// Stand-in for AutoSize (me.jessyan.autosize): the subunit the app selects.
package me.jessyan.autosize.unit;

public enum Subunits {
    /**
     * Only MM exists here; the library also has NONE, PT and IN.
     */
    MM
}
