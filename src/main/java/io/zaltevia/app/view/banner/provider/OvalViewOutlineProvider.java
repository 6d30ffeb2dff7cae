/*
 * Gives a view an outline that is the largest circle fitting inside its bounds, for use by shadows
 * and, when enabled, clipping.
 */
package io.zaltevia.app.view.banner.provider;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class OvalViewOutlineProvider extends ViewOutlineProvider {

  @Override
  public void getOutline(View view, Outline outline) {
    int w = view.getWidth();
    int h = view.getHeight();

    Rect rectSrc = new Rect(0, 0, w, h);
    Rect rectShape = convertToCircleRect(rectSrc);

    outline.setOval(rectShape);
  }

  private Rect convertToCircleRect(Rect rectSrc) {
    int w = rectSrc.width();
    int h = rectSrc.height();
    // Wider than tall: the height sets the diameter, centred horizontally. For example, 200x100
    // gives radio 50 and oval (50,0,150,100).
    if (w > h) {
      int radio = rectSrc.height() / 2;
      final int l = rectSrc.centerX() - radio;
      final int r = rectSrc.centerX() + radio;
      final int t = 0;
      final int b = radio * 2;
      rectSrc.set(l, t, r, b);
      return rectSrc;
    } else {
      // Tall or square: the width sets the diameter, centred vertically. An odd width drops a
      // pixel, so 101x200 gives radio 50 and oval (0,50,100,150).
      int radio = rectSrc.width() / 2;
      final int l = 0;
      final int r = radio * 2;
      final int t = rectSrc.centerY() - radio;
      final int b = rectSrc.centerY() + radio;
      rectSrc.set(l, t, r, b);
      return rectSrc;
    }
  }
}
