// Stand-in for the ECARX head-unit SDK (com.ecarx.sdk): maps the head unit's stream names to AudioAttributes values.
package com.ecarx.sdk.policy;

import android.view.Display;

public interface IAudioAttributes {

    int getAudioAttributesUsage(String usage);

    int getAudioAttributesUsage(String usage, Display display);

    int getAudioAttributesContentType(String contentType);
}
