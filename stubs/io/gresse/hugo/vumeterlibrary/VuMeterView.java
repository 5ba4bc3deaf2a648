// Stand-in for a VU meter view library (not served here): one plain solid bar.
package io.gresse.hugo.vumeterlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class VuMeterView extends View {

    private final Paint paint = new Paint();

    public VuMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x00, 0x89, 0x7B));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Never animates, unlike the library's view, which keeps redrawing its bars.
        canvas.drawRect(getWidth() / 3f, getHeight() / 4f, getWidth() * 2 / 3f, getHeight(), paint);
    }
}
