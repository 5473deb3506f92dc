/*
 * Reads QR codes from the camera preview and returns the first decoded text to the screen that
 * started it for a result. onResume opens the camera and starts previewing. surfaceCreated points
 * the preview at the SurfaceView. onPause clears the callback and releases the camera, so the
 * camera is held only while the screen is in front. Each frame is run through ZXing's QR reader as
 * soon as it arrives.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.qshxg.ruowang.R;

import java.io.IOException;

/** Shows the QrTitle extra over the camera preview; the first QR code found is the SCAN_RESULT. */
public class QrScanActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scan);
        ((TextView) findViewById(R.id.tvQrScanTitle)).setText(getIntent().getStringExtra("QrTitle"));
        ((SurfaceView) findViewById(R.id.svQrScan)).getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        camera = Camera.open();
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The callback is cleared before release so that no frame reaches onPreviewFrame for a
        // released camera; nulling the field makes the next onResume open a fresh one.
        camera.setPreviewCallback(null);
        camera.release();
        camera = null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            // Finishing without setResult leaves the caller with RESULT_CANCELED.
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        try {
            // Only the first width×height bytes are read as luminance, which in the default NV21
            // preview format is the Y plane; a 640×480 preview gives 307200 bytes, cropped to the
            // whole frame and not mirrored.
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    data, size.width, size.height, 0, 0, size.width, size.height, false)))).getText();
            setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
            finish();
        } catch (ReaderException e) {
            // No code in this frame: wait for the next one.
        }
    }
}
