/*
 * Checks the scan round trip. The DNS screen's scan tap asks for a result, and the scanner built
 * from that request shows the DNS title and previews. A blank frame is ignored, while a frame
 * holding a QR code finishes with RESULT_OK. Feeding that result back fills the host field.
 */
package flc.ast;

import static flc.ast.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.qshxg.ruowang.R;

import flc.ast.activity.DnsActivity;
import flc.ast.activity.QrScanActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class QrScanTest {

    /** A white 640x480 NV21 frame, with text as a QR code in its Y plane unless null. */
    private static byte[] frame(String text) throws Exception {
        // NV21 is a full-size Y plane followed by a half-size chroma plane, 307200 + 153600 =
        // 460800 bytes; only Y is filled because the scanner reads only Y.
        byte[] frame = new byte[640 * 480 * 3 / 2];
        Arrays.fill(frame, 0, 640 * 480, (byte) 255);
        if (text != null) {
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
            for (int y = 0; y < 400; y++) {
                for (int x = 0; x < 400; x++) {
                    // The 400×400 code sits centred: (640 − 400) / 2 = 120 across and (480 − 400)
                    // / 2 = 40 down, with set modules black (0).
                    frame[(y + 40) * 640 + x + 120] = code.get(x, y) ? 0 : (byte) 255;
                }
            }
        }
        return frame;
    }

    @Test
    public void scannedCodeFillsTheHostField() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        DnsActivity dns = start(DnsActivity.class);
        dns.mDataBinding.ivDnsScan.performClick();
        // The scan tap is expected to start the scanner for a result; its intent carries the title
        // extra.
        ShadowActivity.IntentForResult request = shadowOf(dns).getNextStartedActivityForResult();

        QrScanActivity scanner = Robolectric.buildActivity(QrScanActivity.class, request.intent).setup().get();
        assertEquals(dns.getString(R.string.dns), text(scanner.findViewById(R.id.tvQrScanTitle)));
        // The camera is a private field, so it is read by name; it is non-null only because
        // setup() has run onResume.
        Camera camera = ReflectionHelpers.getField(scanner, "camera");
        assertTrue(shadowOf(camera).isPreviewing());
        // The frame must match the preview size the camera reports, because onPreviewFrame takes
        // width and height from the camera parameters, not from the array.
        shadowOf(camera).invokePreviewCallback(frame(null));
        assertFalse(scanner.isFinishing());
        shadowOf(camera).invokePreviewCallback(frame("example.org"));
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());

        Intent result = shadowOf(scanner).getResultIntent();
        // The scanner's result is passed to the DNS screen by hand, as it would arrive through
        // onActivityResult.
        shadowOf(dns).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("example.org", text(dns.mDataBinding.etDnsHost));
    }
}
