/*
 * Turns media-button broadcasts into AudioService request broadcasts. The key code is mapped to an
 * AudioService.Action value, which is sent as an extra on an intent carrying
 * AudioService.REQUEST_INTENT_ACTION. Keys without a mapping, and intents of any other action, are
 * dropped.
 */
package io.zaltevia.common.media.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

/**
 * Media buttons (Bluetooth / headset) turned into AudioService requests.
 */
public class BluetoothButtonEventReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            return;
        }
        KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // Only the key release is handled, so a press that delivers both a down and an up event
        // triggers one action, not two.
        if (keyEvent == null || keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return;
        }
        int action;
        switch (keyEvent.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            // The single headset hook button toggles between playing and paused, like play/pause.
            case KeyEvent.KEYCODE_HEADSETHOOK:
                action = AudioService.Action.TOGGLE;
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                action = AudioService.Action.RESUME;
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                action = AudioService.Action.PAUSE;
                break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                action = AudioService.Action.NEXT;
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                action = AudioService.Action.PREVIOUS;
                break;
            default:
                return;
        }
        Intent request = new Intent(AudioService.REQUEST_INTENT_ACTION);
        request.putExtra(AudioService.IntentExtra.ACTION, action);
        // The request goes out as an ordinary broadcast from the receiving context, so it reaches
        // whatever receiver registered for that action.
        context.sendBroadcast(request);
    }
}
