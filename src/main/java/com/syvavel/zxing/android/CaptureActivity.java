/*
 * Camera frames reach analyze on cameraExecutor, which copies the luminance plane. Album pictures
 * are loaded on the same single thread by decodeImage. Both paths end in decode, which runs the
 * shared MultiFormatReader and, on a hit, posts handleDecode to the main thread. There the first
 * result is handed back and the screen finishes. onResume and onPause pair up the battery receiver
 * and the beep player, and onDestroy ends the worker thread.
 */
package com.syvavel.zxing.android;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.melbelix.app.R;
import com.syvavel.zxing.view.ViewfinderView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.scan.BeepManager;
import app.scan.FinishListener;
import app.scan.InactivityTimer;
import app.scan.ReceiverUtil;
import viewfinder.ResultPointCollector;

/**
 * QR scanner: reads codes from the camera (CameraX frames) or from a picture picked from the album,
 * and hands the text back as the "scan_qr_code_action" broadcast ("scan_qr_code_result" extra, read
 * by app.parking.ScanResultReceiver) and as the activity result under the same extra.
 * Options come as the "zxingconfig_*" extras the callers put.
 */
public class CaptureActivity extends AppCompatActivity {

    public ViewfinderView viewfinderView;
    public PreviewView previewView;
    public BeepManager beepManager;
    public InactivityTimer inactivityTimer;
    public ExecutorService cameraExecutor;
    /**
     * One reader serves both decode paths. decode is synchronized around it, and its hints are set
     * once in onCreate.
     */
    public final MultiFormatReader multiFormatReader = new MultiFormatReader();
    /**
     * Registered while the activity is being constructed, as the result API requires before it
     * starts. The picked Uri, or null on cancel, goes to decodeImage.
     */
    public final ActivityResultLauncher<String> pickImageLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::decodeImage);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        previewView = findViewById(R.id.preview_view);
        viewfinderView = findViewById(R.id.viewfinder_view);
        Intent intent = getIntent();
        // The extra is a colour resource id, white by default, resolved to a colour here.
        viewfinderView.setFrameColor(ContextCompat.getColor(this, intent.getIntExtra("zxingconfig_kReactColor", android.R.color.white)));
        findViewById(R.id.bottom_layout).setVisibility(intent.getBooleanExtra("zxingconfig_kShowBottomLayout", true) ? View.VISIBLE : View.GONE);
        View albumButton = findViewById(R.id.album_layout);
        albumButton.setVisibility(intent.getBooleanExtra("zxingconfig_kShowAlbum", true) ? View.VISIBLE : View.GONE);
        albumButton.setOnClickListener(v -> pickImageLauncher.launch("image/*"));

        // Text is read as UTF-8, and the points the decoder finds are passed to the viewfinder to
        // draw.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, new ResultPointCollector(viewfinderView));
        multiFormatReader.setHints(hints);

        beepManager = new BeepManager(this);
        inactivityTimer = new InactivityTimer(this);
        // A single worker thread runs both frame analysis and album decoding, so they run one
        // after the other.
        cameraExecutor = Executors.newSingleThreadExecutor();
        startCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ReceiverUtil.registerReceiver(this, inactivityTimer.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // The beep sounds only when the ringer is on.
        beepManager.playBeep = ((AudioManager) getSystemService(AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
        beepManager.updateMediaPlayer();
    }

    @Override
    protected void onPause() {
        // The timer is cancelled and the battery receiver registered in onResume is removed, so
        // neither stays active while the screen is paused.
        inactivityTimer.cancel();
        unregisterReceiver(inactivityTimer.batteryReceiver);
        beepManager.close();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.cancel();
        // Ends the worker thread that analysis and album decoding run on.
        cameraExecutor.shutdown();
        super.onDestroy();
    }

    /** Binds the preview and a frame analyser to this activity; a camera that can't be opened ends the screen through a dialog. */
    public void startCamera() {
        ListenableFuture<ProcessCameraProvider> providerFuture;
        try {
            providerFuture = ProcessCameraProvider.getInstance(this);
        } catch (IllegalStateException e) {
            // Without a camera provider there is nothing to bind, so the error dialog is shown
            // instead.
            displayFrameworkBugMessageAndExit();
            return;
        }
        providerFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = providerFuture.get();
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(previewView.getSurfaceProvider());
                ImageAnalysis analysis = new ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
                analysis.setAnalyzer(cameraExecutor, this::analyze);
                // Clears earlier bindings first, so binding again does not clash with use cases
                // already bound.
                cameraProvider.unbindAll();
                cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis);
            } catch (Exception e) {
                // Any failure getting the provider or binding the camera leads to the same error
                // dialog.
                displayFrameworkBugMessageAndExit();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /** Reads the luminance (Y) plane of a camera frame. */
    public void analyze(ImageProxy image) {
        // Plane 0 of the analysis image is the Y (brightness) plane, which is all that ZXing
        // needs.
        ImageProxy.PlaneProxy plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        // The bytes are copied out because the buffer belongs to the frame and may not be read
        // after close.
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        int rowStride = plane.getRowStride();
        int width = image.getWidth();
        int height = image.getHeight();
        // Closed before decoding, so the camera can deliver the next frame while this one is read.
        image.close();
        decodeFrame(data, rowStride, width, height);
    }

    /**
     * Decodes one frame of luminance bytes, rowStride bytes a row, width x height of them used.
     * A code found is handed to handleDecode on the main thread.
     */
    public final Result decodeFrame(byte[] data, int rowStride, int width, int height) {
        // rowStride serves as the data width, and cropping to width x height from the top-left
        // corner skips the padding bytes at row ends.
        return decode(new PlanarYUVLuminanceSource(data, rowStride, height, 0, 0, width, height, false));
    }

    /** Decodes the picture picked from the album (null when the pick was cancelled). */
    public void decodeImage(Uri uri) {
        if (uri == null) {
            return;
        }
        cameraExecutor.execute(() -> {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the picture's size, so the sample size can be chosen
            // before any pixels load.
            options.inJustDecodeBounds = true;
            try (InputStream input = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(input, null, options);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            int maxSide = Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
            options.inSampleSize = 1;
            // Halves the size while the result stays at least as large as the screen's longer
            // side: a 6000 px side on a 2400 px screen gives 2 (3000 px), since 6000 / 4 = 1500 is
            // too small.
            while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= maxSide) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            // The stream is opened again because the first pass has already read it.
            try (InputStream input = getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(input, null, options);
                // A picture the decoder cannot read comes back null and is dropped.
                if (bitmap != null) {
                    decodeBitmap(bitmap);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    public final Result decodeBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One ARGB int per pixel, the form RGBLuminanceSource takes.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return decode(new RGBLuminanceSource(width, height, pixels));
    }

    public final synchronized Result decode(LuminanceSource source) {
        try {
            // HybridBinarizer turns luminance into black and white before the reader searches for
            // a code.
            Result result = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            runOnUiThread(() -> handleDecode(result));
            return result;
        } catch (ReaderException e) {
            // A frame with no code is the common case and returns null quietly.
            return null;
        } finally {
            // Reset after every attempt, found or not, so no state carries over to the next frame.
            multiFormatReader.reset();
        }
    }

    /** Beeps, hands the text back (broadcast and activity result) and ends the screen; later frames are ignored. */
    public void handleDecode(Result rawResult) {
        // A result that arrives after an earlier one has already finished the screen is dropped.
        if (isFinishing()) {
            return;
        }
        if (beepManager.playBeep && beepManager.mediaPlayer != null) {
            beepManager.mediaPlayer.start();
        }
        String text = rawResult.getText();
        // setPackage limits the broadcast to receivers in this app.
        sendBroadcast(new Intent("scan_qr_code_action").setPackage(getPackageName()).putExtra("scan_qr_code_result", text));
        setResult(RESULT_OK, new Intent().putExtra("scan_qr_code_result", text));
        finish();
    }

    public void displayFrameworkBugMessageAndExit() {
        // The button and a cancel both go to the same FinishListener.
        FinishListener listener = new FinishListener(this);
        new AlertDialog.Builder(this)
                .setMessage(R.string.error_camera_access_description)
                .setPositiveButton(R.string.error_close, listener)
                .setOnCancelListener(listener)
                .show();
    }
}
