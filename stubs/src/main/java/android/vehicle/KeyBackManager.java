// Stand-in for the head-unit ROM API android.vehicle: this ROM has no key-back service, so getInstance() returns null.
package android.vehicle;

import android.content.Context;

public abstract class KeyBackManager {

    /** Null: no key-back service on this ROM. */
    public static KeyBackManager getInstance(Context context) {
        return null;
    }

    public abstract void registerKeyInfo(BackKeyListener listener, int[] keyCodes, String packageName);

    public abstract void removeKeyInfo();
}
