/*
 * Lists three player modes; valueOf(int) returns the mode at that ordinal index.
 */
package io.zaltevia.common.media.player;

public enum PlayerMode {

    MODE_AUTO,

    MODE_IJK,

    MODE_EXO;

    public static PlayerMode valueOf(int mode){
        return PlayerMode.values()[mode];
    }
}
