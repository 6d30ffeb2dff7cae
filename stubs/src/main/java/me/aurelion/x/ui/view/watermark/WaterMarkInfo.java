// Stand-in for the watermark view library (me.aurelion.x): how the watermark text is drawn.
package me.aurelion.x.ui.view.watermark;

import android.graphics.Paint;

public class WaterMarkInfo {

    int degrees;
    int textSize;
    int textColor;
    boolean textBold;
    int dx;
    int dy;
    Paint.Align align;

    private WaterMarkInfo(Builder b) {
        degrees = b.degrees;
        textSize = b.textSize;
        textColor = b.textColor;
        textBold = b.textBold;
        dx = b.dx;
        dy = b.dy;
        align = b.align;
    }

    public static Builder create() {
        return new Builder();
    }

    public static class Builder {
        private int degrees = -30;
        private int textSize = 42;
        private int textColor = 0x33000000;
        private boolean textBold;
        private int dx = 100;
        private int dy = 240;
        private Paint.Align align = Paint.Align.CENTER;

        public Builder setDegrees(int degrees) {
            this.degrees = degrees;
            return this;
        }

        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setTextBold(boolean textBold) {
            this.textBold = textBold;
            return this;
        }

        public Builder setDx(int dx) {
            this.dx = dx;
            return this;
        }

        public Builder setDy(int dy) {
            this.dy = dy;
            return this;
        }

        public Builder setAlign(Paint.Align align) {
            this.align = align;
            return this;
        }

        public WaterMarkInfo generate() {
            return new WaterMarkInfo(this);
        }
    }
}
