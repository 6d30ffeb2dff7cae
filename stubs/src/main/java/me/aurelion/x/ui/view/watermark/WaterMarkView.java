// Stand-in for the watermark view library (me.aurelion.x): a see-through view that tiles the rotated watermark text over its area.
package me.aurelion.x.ui.view.watermark;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

public class WaterMarkView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaterMarkView(Context context) {
        super(context);
        setClickable(false);
        setFocusable(false);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String[] lines = WaterMarkManager.sText;
        WaterMarkInfo info = WaterMarkManager.sInfo;
        if (lines.length == 0) {
            return;
        }
        paint.setColor(info.textColor);
        paint.setTextSize(info.textSize);
        paint.setFakeBoldText(info.textBold);
        paint.setTextAlign(info.align);

        float lineHeight = paint.getFontSpacing();
        float maxWidth = 0;
        for (String line : lines) {
            maxWidth = Math.max(maxWidth, paint.measureText(line));
        }
        float stepX = maxWidth + Math.max(info.dx, 1);
        float stepY = lineHeight * lines.length + Math.max(info.dy, 1);
        int w = getWidth();
        int h = getHeight();
        // The rotated canvas must still cover the view, so tile over its diagonal.
        int diag = (int) Math.sqrt((double) w * w + (double) h * h);

        canvas.save();
        canvas.rotate(info.degrees, w / 2f, h / 2f);
        for (float y = (h - diag) / 2f; y < (h + diag) / 2f; y += stepY) {
            for (float x = (w - diag) / 2f; x < (w + diag) / 2f; x += stepX) {
                for (int i = 0; i < lines.length; i++) {
                    canvas.drawText(lines[i], x, y + lineHeight * (i + 1), paint);
                }
            }
        }
        canvas.restore();
    }

    /** Detaches the watermark from its parent when the page goes away. */
    public void onDestroy() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
