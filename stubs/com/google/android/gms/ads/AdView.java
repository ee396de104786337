/*
 * Stand-in for Google Mobile Ads' banner view: a loaded request (b) shows a plain placeholder ad,
 * a grey box with the word "Ad". Nothing is fetched.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import b.b.b.a.a.e;

/**
 * Extends View, whereas the Google Mobile Ads AdView is a ViewGroup that holds the ad's child
 * views.
 */
public class AdView extends View {
    public e b;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the request. */
    public void a(e request) {
        b = request;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (b == null) {
            return;
        }
        canvas.drawColor(Color.LTGRAY);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Math.min(getHeight() / 2f, 96f));
        canvas.drawText("Ad", getWidth() / 2f, (getHeight() + paint.getTextSize() * 0.7f) / 2f, paint);
    }
}
