package com.belvidex.ja.view.curl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;

/**
 * A reader page. The curl factor runs from -1 to 1: at 0 the page lies flat, and the further it is
 * from 0 the more of the page has turned over, from the right edge for a positive factor and from
 * the left edge for a negative one. The turned part is hidden and its back is drawn as a shaded
 * flap folded over the page.
 */
public class PageCurl extends ImageView {
    private final Paint flapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float curlFactor;

    public PageCurl(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setCurlFactor(float curlFactor) {
        this.curlFactor = curlFactor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (curlFactor == 0) {
            super.onDraw(canvas);
            return;
        }
        float width = getWidth();
        float turned = Math.abs(curlFactor) * width;
        // The fold line, and the flap that lies over the page beside it, half as wide as the turn.
        float fold = curlFactor > 0 ? width - turned : turned;
        float flapEdge = curlFactor > 0 ? fold - turned / 2 : fold + turned / 2;
        canvas.save();
        if (curlFactor > 0)
            canvas.clipRect(0, 0, fold, getHeight());
        else
            canvas.clipRect(fold, 0, width, getHeight());
        super.onDraw(canvas);
        canvas.restore();
        flapPaint.setShader(new LinearGradient(flapEdge, 0, fold, 0,
                Color.rgb(245, 245, 245), Color.rgb(170, 170, 170), Shader.TileMode.CLAMP));
        canvas.drawRect(Math.min(flapEdge, fold), 0, Math.max(flapEdge, fold), getHeight(), flapPaint);
    }
}
