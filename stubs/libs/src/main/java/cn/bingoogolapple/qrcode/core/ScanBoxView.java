/** Stand-in for BGAQRCode's ScanBoxView (see QRCodeView): a square frame in the middle of the
 *  scanner with the tip text under it. */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.widget.TextView;

public class ScanBoxView extends TextView {

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScanBoxView(Context context) {
        super(context);
        setText("将二维码放入框内，即可自动扫描");
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public String getTipText() {
        return getText().toString();
    }

    public void setTipText(String tipText) {
        setText(tipText);
    }

    /**
     * A plain square outline at 60% of the shorter side. The library's scan box also draws corner
     * marks and a moving scan line, and this stub does neither.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float side = Math.min(getWidth(), getHeight()) * 0.6f;
        float left = (getWidth() - side) / 2;
        float top = (getHeight() - side) / 2;
        canvas.drawRect(left, top, left + side, top + side, framePaint);
        super.onDraw(canvas);
    }
}
