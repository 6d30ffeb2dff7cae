// Stand-in for the head-unit ROM API android.vehicle: listener for the steering-wheel/back keys.
package android.vehicle;

public interface BackKeyListener {

    void onKeyDown(int keyCode);

    void onKeyUp(int keyCode);
}
