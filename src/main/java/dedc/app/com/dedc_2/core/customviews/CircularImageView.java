/*
 * Draws the view's bitmap as a circle with a thin ring around it, in place of the normal image
 * drawing. onDraw takes a bitmap from the current drawable, either directly or from the active
 * state of a state list. It then passes the bitmap bounds and the padded view box to
 * drawBitmapWithCircleOnCanvas. That method maps the bitmap onto the box through a shader matrix
 * and paints two circles on the same centre: the image fill and the border stroke. The matrix,
 * rectangles and bitmap paint are fields reused on each draw, so every call overwrites their
 * state.
 */
package dedc.app.com.dedc_2.core.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import dedc.app.com.dedc_2.R;

public class CircularImageView extends AppCompatImageView
{
    /**
     * Scratch objects rewritten on every draw: source holds the bitmap's own bounds and
     * destination the padded area inside the view.
     */
    private final Matrix matrix = new Matrix();
    private final RectF source = new RectF();
    private final RectF destination = new RectF();

    private final Paint bitmapPaint = new Paint();
    /**
     * Ring paint: a 3px anti-aliased stroke in the yellow_splash colour, set once in the
     * three-argument constructor, which the other two constructors reach.
     */
    private final Paint borderPaint;

    public CircularImageView(Context context)
    {
        this(context, null);
    }

    public CircularImageView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        this.bitmapPaint.setAntiAlias(true);
        this.bitmapPaint.setFilterBitmap(true);
        this.bitmapPaint.setDither(true);
        this.borderPaint = new Paint();
        this.borderPaint.setColor(context.getResources().getColor(R.color.yellow_splash));
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(3);
        this.borderPaint.setAntiAlias(true);

    }

    /**
     * super.onDraw is never called, so the usual image rendering is skipped; if no bitmap can be
     * found, the view draws nothing at all.
     */
    @Override
    protected void onDraw(Canvas canvas)
    {
        Drawable drawable = getDrawable();
        BitmapDrawable bitmapDrawable=null;
        // For a state list, only the drawable of the current state is used, and only when that
        // drawable is itself a bitmap.
        if (drawable instanceof StateListDrawable)
        {
            StateListDrawable stateListDrawable= (StateListDrawable) drawable;

            if (stateListDrawable.getCurrent() instanceof BitmapDrawable)
            {
                bitmapDrawable= (BitmapDrawable) drawable.getCurrent();
            }

        }

       else if (drawable instanceof  BitmapDrawable)
        {
            bitmapDrawable= (BitmapDrawable) drawable;
        }

        if (bitmapDrawable==null)
        {
            return;
        }

        Bitmap bmp = bitmapDrawable.getBitmap();
        if (bmp == null)
        {
            return;
        }

        this.source.set(0, 0, bmp.getWidth(), bmp.getHeight());

        // Padding is subtracted here, so the circle sits inside the padded box rather than the
        // full view bounds.
        this.destination.set(getPaddingLeft(), getPaddingTop(), this.getWidth() - getPaddingRight(), this.getHeight() - getPaddingBottom());

        drawBitmapWithCircleOnCanvas(bmp, canvas, this.source, this.destination);
    }

    /**
     * Public and usable with any canvas and rectangles, but each call replaces this view's matrix
     * contents and the bitmap paint's shader.
     */
    public void drawBitmapWithCircleOnCanvas(Bitmap bmp, Canvas canvas, RectF source, RectF destination)
    {
        BitmapShader shader = new BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        matrix.reset();
        // CENTER scales the bitmap uniformly so it fits the box, then centres it. A 200x100 bitmap
        // in a 100x100 box is scaled by 0.5 to 100x50 and placed at y 25 to 75. The circle reaches
        // beyond that strip, and the CLAMP shader fills those parts with the edge pixels.
        matrix.setRectToRect(source, destination, Matrix.ScaleToFit.CENTER);

        // Set the matrix
        shader.setLocalMatrix(matrix);
        // Set the bitmap shader
        bitmapPaint.setShader(shader);

        // Both radii come from the smaller side of the box. At 100px the fill radius is 48 and the 3px
        // ring, centred on radius 49, spans 47.5 to 50.5.
        float radius = Math.min(destination.width(), destination.height()) / 2;
        canvas.drawCircle(destination.centerX(), destination.centerY(), radius - 2, bitmapPaint);
        // The ring is drawn last, so it lies over the outer edge of the image fill.
        canvas.drawCircle(destination.centerX(), destination.centerY(), radius - 1, borderPaint);


    }

}
