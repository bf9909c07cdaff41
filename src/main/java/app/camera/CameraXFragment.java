/*
 * Runs a CameraX capture screen. It checks camera permission (and, below Android 12, storage write
 * permission), starts the camera provider, lets the user pick a gallery image, and reports results
 * through a CaptureListener. onViewCreated reads the arguments set by newInstance to fill the
 * title, the image-index label and the hint, and to hide the gallery button for one payment
 * method. processAndSave takes a saved image URI, decodes and orients it, cuts out the region
 * under the on-screen finder frame, writes it as a JPEG into outputDirectory and hands the bitmap
 * and file to a callback. safeContext comes from onAttach and binding from onCreateView; binding
 * is cleared in onDestroyView.
 */
package app.camera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.camera.core.ImageCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import app.databinding.CameraXFragmentBinding;

import com.melbelix.app.R;
import com.melbelix.baselib.utils.LoadingDialogHelper;

import dialog.PermissionDialog;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.camera.core.Preview;

public final class CameraXFragment extends Fragment {

    /**
     * Built by hand in onCreateView, and null before that and after onDestroyView, so any code
     * that dereferences it must run only while the view exists.
     */
    public CameraXFragmentBinding binding;

    /**
     * Assigned at the end of onViewCreated by getOutputDirectory; processAndSave throws an
     * uninitialized-property exception if it is still null.
     */
    public File outputDirectory;
    public Preview cameraController;
    /**
     * Cached thread pool created in onViewCreated and shut down in onDestroy.
     */
    public ExecutorService cameraExecutor;
    /**
     * Receives captured or picked images, cancel and error events; each use here checks it for
     * null first, so with no listener set those events are dropped.
     */
    public CaptureListener listener;
    /**
     * Saved in onAttach; the permission checks and startCamera read it, so they must not run
     * before the fragment is attached.
     */
    public Context safeContext;
    /**
     * Registered in the constructor because AndroidX requires activity-result registration before
     * the fragment is created.
     */
    public final ActivityResultLauncher<String> pickImageLauncher;

    /**
     * titleText, hintText, type and method are filled from the arguments in onViewCreated and fall
     * back to the empty string there.
     */
    public String titleText = "";
    public String hintText = "";
    public String type = "";
    public String method = "";
    /**
     * onViewCreated overwrites this with the index argument, which reads as 0 when the key is
     * absent.
     */
    public int index = 1;

    public long lastCaptureTime = 0;
    public final int delay = 1000;

    /**
     * Loading indicator shown at the start of startCamera.
     */
    public final LoadingDialogHelper helper = new LoadingDialogHelper();

    public ImageCapture imageCapture;

    public CameraXFragment() {
        ActivityResultLauncher<String> launcher =
                registerForActivityResult(new ActivityResultContracts.GetContent(), new GalleryResultCallback(this));
        // Throws if registration returned null, so pickImageLauncher is non-null once construction
        // finishes.
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        pickImageLauncher = launcher;
    }

    /**
     * Produces the cropped photo for uri and passes it, with its new file, to onSaved on the
     * calling thread. A decode failure is logged and returns without calling onSaved. A failed
     * write is only printed, so onSaved still runs with a file that may not exist. It reads the
     * finder frame from the live layout and needs fragment.binding and fragment.outputDirectory,
     * so it must run while the view exists.
     */
    public static void processAndSave(CameraXFragment fragment, Context context, Uri uri,
                                      Function2<? super Bitmap, ? super File, Unit> onSaved) {
        Bitmap decoded;
        boolean legacyDecode;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver(), uri);
                Intrinsics.checkNotNullExpressionValue(source, "createSource(...)");
                decoded = ImageDecoder.decodeBitmap(source);
                // legacyDecode records which decoder ran, so the EXIF step below runs only after
                // MediaStore decoding.
                legacyDecode = false;
            } else {
                decoded = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                legacyDecode = true;
            }
        } catch (Exception e) {
            Log.e("CameraXFragment", "Failed to decode bitmap from URI: " + uri, e);
            return;
        }

        // Only the legacy decoding path rotates the bitmap by its EXIF orientation here
        Matrix matrix;
        if (legacyDecode) {
            try {
                matrix = new Matrix();
                InputStream stream = context.getContentResolver().openInputStream(uri);
                if (stream != null) {
                    try {
                        // The orientation tag defaults to 1, the normal EXIF orientation, when
                        // absent.
                        int orientation = new ExifInterface(stream).getAttributeInt("Orientation", 1);
                        // Maps EXIF codes to degrees: 3 gives 180, 6 gives 90, 8 gives 270, and
                        // every other code gives 0.
                        int degrees = orientation != 3 ? orientation != 6 ? orientation != 8 ? 0 : 270 : 90 : 180;
                        if (orientation != 0) {
                            matrix.preRotate(degrees);
                        }
                    } finally {
                        stream.close();
                    }
                }
            } catch (Exception e) {
                Log.w("CameraXFragment", "Failed to get EXIF data, using default orientation", e);
                matrix = new Matrix();
            }
        } else {
            matrix = new Matrix();
        }

        // An identity matrix keeps the size; 90 or 270 degrees swaps width and height, e.g.
        // 3000x4000 becomes 4000x3000.
        Bitmap rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(rotated, "createBitmap(...)");
        // A factor of 1.0 keeps the size, so scaled has the same dimensions as rotated.
        Bitmap scaled = Bitmap.createScaledBitmap(rotated, (int) (rotated.getWidth() * 1.0),
                (int) (rotated.getHeight() * 1.0), false);
        Intrinsics.checkNotNullExpressionValue(scaled, "createScaledBitmap(...)");

        // Finder frame in window coordinates; right and bottom hold its width and height
        CameraXFragmentBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        View finder = binding.trueViewFinder;
        int[] location = new int[2];
        // location receives the finder's x and y within the window.
        finder.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        int measuredWidth = binding.trueViewFinder.getMeasuredWidth();
        int measuredHeight = binding.trueViewFinder.getMeasuredHeight();
        Rect rect = new Rect(left, top, measuredWidth, measuredHeight);

        // Both ratios are height over width, e.g. a 3000x4000 bitmap gives 1.333 and a 1080x2340
        // screen gives 2.1667.
        double bitmapRatio = scaled.getHeight() * 1.0 / scaled.getWidth();
        int screenWidthPixels = ScreenUtils.getDisplayMetrics2(fragment.getActivity()).widthPixels;
        double screenHeight = ScreenUtils.getDisplayMetrics2(fragment.getActivity()).heightPixels;
        double screenWidth = screenWidthPixels;
        double screenRatio = screenHeight * 1.0 / screenWidth;
        // Half the screen height left uncovered when the bitmap spans the screen width: with
        // 1080x2340 and ratio 1.333, (2340 - 1440) / 2 = 450.
        int verticalOffset = (int) ((screenHeight - screenWidth * bitmapRatio) / 2);

        // Map the finder frame onto bitmap coordinates
        Bitmap cropped;
        // A bitmap taller than the screen shape keeps a centered band with the screen's ratio;
        // e.g. 1000x3000 against 2.1667 keeps 2166 rows starting at (3000 - 2166) >> 1 = 417,
        // since >> binds looser than minus. The frame is then scaled by bitmap width over screen
        // width and moved down by the same 417.
        if (bitmapRatio > screenRatio) {
            int visibleHeight = (int) (scaled.getWidth() * screenRatio);
            cropped = Bitmap.createBitmap(scaled, 0, scaled.getHeight() - visibleHeight >> 1, scaled.getWidth(),
                    visibleHeight, null, true);
            ScreenUtils.scaleRect(rect, scaled.getWidth() * 1.0
                    / ScreenUtils.getDisplayMetrics2(fragment.getActivity()).widthPixels);
            rect.top += scaled.getHeight() - visibleHeight >> 1;
        } else {
            // Otherwise the frame top is moved up by verticalOffset before scaling; e.g. top 900
            // with offset 450 on a 3000-wide bitmap and 1080 screen gives about (900 - 450) *
            // 2.778, roughly 1250.
            rect.top -= verticalOffset;
            ScreenUtils.scaleRect(rect, scaled.getWidth() * 1.0 / screenWidth);
            cropped = scaled;
        }

        // Clamps the crop to the bitmap: a negative origin becomes 0, and the size, held in right
        // and bottom, is cut to what remains; e.g. left 100 and width 3000 on a 3000-wide bitmap
        // gives width 2900.
        int cropLeft = Math.max(0, rect.left);
        int cropTop = Math.max(0, rect.top);
        int cropWidth = Math.min(scaled.getWidth() - cropLeft, rect.right);
        int cropHeight = Math.min(scaled.getHeight() - cropTop, rect.bottom);
        // A non-positive size keeps cropped as assigned above, because createBitmap would throw
        // for it.
        if (cropWidth > 0 && cropHeight > 0) {
            cropped = Bitmap.createBitmap(scaled, cropLeft, cropTop, cropWidth, cropHeight, null, true);
        }

        File outputDirectory = fragment.outputDirectory;
        if (outputDirectory == null) {
            // An unset outputDirectory throws an uninitialized-property exception here; the throw
            // null after it is not reached.
            Intrinsics.throwUninitializedPropertyAccessException("outputDirectory");
            throw null;
        }
        // The name is the current time down to milliseconds plus .jpg; Locale.US keeps the digits
        // ASCII.
        String fileName = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                .format(Long.valueOf(System.currentTimeMillis())).concat(".jpg");
        File imageFile = new File(outputDirectory, fileName);
        String path = imageFile.getPath();
        try {
            File target = new File(path);
            File parentFile = target.getParentFile();
            // The mkdirs result is not checked; a directory that still does not exist shows up as
            // a FileNotFoundException from the stream, which is only printed.
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            FileOutputStream out = new FileOutputStream(target);
            try {
                // 100 is the highest JPEG quality; the finally block closes the stream even if
                // compress or flush throws.
                cropped.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Release intermediate bitmaps that are not the result
        try {
            // Each recycle is skipped when a later stage is the same object, because createBitmap
            // and createScaledBitmap may return their source unchanged; cropped is never recycled,
            // since onSaved receives it.
            if (!decoded.equals(rotated) && !decoded.isRecycled()) {
                decoded.recycle();
            }
            if (!rotated.equals(scaled) && !rotated.equals(cropped) && !rotated.isRecycled()) {
                rotated.recycle();
            }
            if (!scaled.equals(cropped) && !scaled.isRecycled()) {
                scaled.recycle();
            }
        } catch (Exception e) {
            // A recycling error is only logged, so onSaved still runs.
            Log.w("CameraXFragment", "Error recycling bitmaps", e);
        }
        onSaved.invoke(cropped, imageFile);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        safeContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching; the root must be a ConstraintLayout, or the cast below
        // throws.
        View view = inflater.inflate(R.layout.fragment_camera_x, container, false);
        // id always holds the view currently being looked up, so when a lookup returns null the
        // exception below names that view.
        int id = R.id.album;
        ImageView album = ViewBindings.findChildViewById(view, R.id.album);
        if (album != null) {
            id = R.id.album_title;
            TextView albumTitle = ViewBindings.findChildViewById(view, R.id.album_title);
            if (albumTitle != null) {
                id = R.id.cameraBack;
                ImageView cameraBack = ViewBindings.findChildViewById(view, R.id.cameraBack);
                if (cameraBack != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    id = R.id.camera_capture_button;
                    ImageView cameraCaptureButton = ViewBindings.findChildViewById(view, R.id.camera_capture_button);
                    if (cameraCaptureButton != null) {
                        // cameraTitleBar, cameraToolBar, llFinder and skip must exist in the
                        // layout even though they are not passed into the binding.
                        id = R.id.cameraTitleBar;
                        LinearLayout cameraTitleBar = ViewBindings.findChildViewById(view, R.id.cameraTitleBar);
                        if (cameraTitleBar != null) {
                            id = R.id.cameraToolBar;
                            ConstraintLayout cameraToolBar = ViewBindings.findChildViewById(view, R.id.cameraToolBar);
                            if (cameraToolBar != null) {
                                id = R.id.hint;
                                TextView hint = ViewBindings.findChildViewById(view, R.id.hint);
                                if (hint != null) {
                                    id = R.id.llFinder;
                                    LinearLayout llFinder = ViewBindings.findChildViewById(view, R.id.llFinder);
                                    if (llFinder != null) {
                                        id = R.id.skip;
                                        ImageView skip = ViewBindings.findChildViewById(view, R.id.skip);
                                        if (skip != null) {
                                            id = R.id.title;
                                            TextView title = ViewBindings.findChildViewById(view, R.id.title);
                                            if (title != null) {
                                                id = R.id.trueViewFinder;
                                                View trueViewFinder = ViewBindings.findChildViewById(view, R.id.trueViewFinder);
                                                if (trueViewFinder != null) {
                                                    id = R.id.tvImageIndex;
                                                    TextView tvImageIndex = ViewBindings.findChildViewById(view, R.id.tvImageIndex);
                                                    if (tvImageIndex != null) {
                                                        id = R.id.viewFinder;
                                                        PreviewView viewFinder = ViewBindings.findChildViewById(view, R.id.viewFinder);
                                                        if (viewFinder != null) {
                                                            binding = new CameraXFragmentBinding(root, album, albumTitle, cameraBack,
                                                                    cameraCaptureButton, hint, title, trueViewFinder, tvImageIndex, viewFinder);
                                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                            return root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; getResourceName turns the id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Static helpers that give the permission set for this Android version and build the fragment
     * with its argument bundle.
     */
    public static final class CameraXFragmentFactory {

        public static final String[] getRequiredPermissions() {
            // From Android 12 (API 31) only CAMERA is required; older versions also require
            // WRITE_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return new String[]{Manifest.permission.CAMERA};
            } else {
                return new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }
        }

        /**
         * titleText must be non-null. A null hintText, type or method reads back as the empty
         * default in onViewCreated, because Bundle.getString(key, default) also returns the
         * default for an explicit null.
         */
        public static CameraXFragment newInstance(boolean showSkip, String titleText, String hintText,
                                                  String type, int index, String method) {
            Intrinsics.checkNotNullParameter(titleText, "titleText");
            Bundle args = new Bundle();
            args.putBoolean("showSkip", showSkip);
            args.putString("titleText", titleText);
            args.putString("hintText", hintText);
            args.putString("skipText", "");
            // Always 8797, one of the two request codes that onActivityResult treats as an image
            // pick.
            args.putInt("requestCode", 8797);
            args.putString("type", type);
            args.putInt("index", index);
            args.putString("method", method);
            CameraXFragment fragment = new CameraXFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Single-entry array read by hasCameraPermission.
     */
    public static final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};

    /**
     * True only if every listed permission is granted, and true for an empty array; it uses
     * safeContext, so it works only after onAttach.
     */
    public final boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(safeContext, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public final boolean hasCameraPermission() {
        String cameraPermission = cameraPermissions[0];
        return ContextCompat.checkSelfPermission(safeContext, cameraPermission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Starts the camera when all required permissions, or at least CAMERA, are granted, so a
     * denied storage permission below Android 12 does not block capture; otherwise the listener
     * gets onError.
     */
    public final void ensurePermissionsThenStart() {
        if (hasPermissions(CameraXFragmentFactory.getRequiredPermissions())) {
            startCamera();
        } else if (hasCameraPermission()) {
            startCamera();
        } else {
            CaptureListener l = listener;
            if (l != null) l.onError(new Error("Permission denied"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 20) {
            if (requestCode == 8796 || requestCode == 8797) {
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // A null Intent throws NullPointerException here, which the
                        // FileNotFoundException handler below does not catch.
                        Intrinsics.checkNotNull(data);
                        Uri selectedImageUri = data.getData();
                        // With no data URI the stream stays null; decodeStream then returns null
                        // and the method returns at the check below.
                        InputStream imageStream = selectedImageUri != null ? safeContext.getContentResolver().openInputStream(selectedImageUri) : null;
                        Bitmap selectedImage;
                        try {
                            // The finally block closes the stream whether or not decoding
                            // succeeds; a close failure is only logged.
                            selectedImage = BitmapFactory.decodeStream(imageStream);
                        } finally {
                            if (imageStream != null) {
                                try {
                                    imageStream.close();
                                } catch (IOException closeError) {
                                    Log.w("CameraXFragment", "Failed to close image stream", closeError);
                                }
                            }
                        }
                        // decodeStream returns null for content it cannot decode; the listener is
                        // then not called.
                        if (selectedImage == null) {
                            Log.e("CameraXFragment", "Picked content could not be decoded");
                            return;
                        }
                        Intrinsics.checkNotNullExpressionValue(selectedImage, "decodeStream(...)");

                        CaptureListener l = listener;
                        if (l != null) {
                            Intrinsics.checkNotNull(selectedImageUri);
                            l.onImageCaptured(selectedImage, selectedImageUri, false);
                        }
                    } catch (FileNotFoundException e) {
                        Log.e("CameraXFragment", "File not found", e);
                        return;
                    }
                } else if (resultCode == 20) {
                    ensurePermissionsThenStart();
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            ensurePermissionsThenStart();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        if (requestCode == 10) {
            if (hasPermissions(CameraXFragmentFactory.getRequiredPermissions())) {
                startCamera();
            } else if (hasCameraPermission()) {
                startCamera();
            } else {
                try {
                    String appName = requireActivity().getBaseContext().getString(R.string.app_name);
                    Intrinsics.checkNotNullExpressionValue(appName, "getString(...)");

                    FragmentActivity activity = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    String camera_message = requireActivity().getBaseContext().getString(R.string.error_camera_access);
                    Intrinsics.checkNotNullExpressionValue(camera_message, "getString(...)");
                    // camera_message is a format string that receives the app name as its single
                    // argument.
                    String format = String.format(camera_message, Arrays.copyOf(new Object[]{appName}, 1));
                    String description = requireActivity().getBaseContext().getString(R.string.error_camera_access_description);
                    Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                    String camera_message2 = requireActivity().getBaseContext().getString(R.string.error_camera_access_setting);
                    Intrinsics.checkNotNullExpressionValue(camera_message2, "getString(...)");

                    PermissionDialog.OnPermissionDialogClickListener listener = new PermissionDialog.OnPermissionDialogClickListener() {
                        @Override
                        public void onSettingClick(PermissionDialog dialog) {
                            int permissionCheck = ContextCompat.checkSelfPermission(safeContext, Manifest.permission.CAMERA);
                            boolean isPermissionGranted = permissionCheck == PackageManager.PERMISSION_GRANTED;
                            if (isPermissionGranted) {
                                startCamera();
                                dialog.dismiss();
                            } else {
                                // A package: URI opens this app's own details page in system
                                // settings; the dialog is dismissed in both branches.
                                requireActivity().startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + requireActivity().getBaseContext().getPackageName())));
                                dialog.dismiss();
                            }
                        }
                        @Override
                        public void onExitClick(PermissionDialog dialog) {
                            // The qualified form reaches the fragment's field, not the local
                            // listener whose initializer this anonymous class is.
                            CaptureListener l = CameraXFragment.this.listener;
                            if (l != null) l.onCancel();
                        }
                    };
                    PermissionDialog permissionDialog = new PermissionDialog(activity, format, description, camera_message2, listener);
                    permissionDialog.show();
                } catch (Exception ex) {
                    Log.e("CameraXFragment", "Error showing permission dialog", ex);
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus in touch mode lets the root view receive key events for BackKeyListener; the
        // listener is installed again on every resume.
        View view = requireView();
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new BackKeyListener(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        String[] permissions = CameraXFragmentFactory.getRequiredPermissions();

        Bundle args = getArguments();
        if (args != null) {
            boolean showSkip = args.getBoolean("showSkip", false);
            titleText = args.getString("titleText", "");
            hintText = args.getString("hintText", "");
            String skipText = args.getString("skipText", "");
            int requestCode = args.getInt("requestCode", 8797);

            type = args.getString("type", "");
            // getInt without a default returns 0 when the key is absent, and 0 matches no label
            // case below.
            index = args.getInt("index");

            method = args.getString("method", "");
        }

        // startCamera runs before outputDirectory and cameraExecutor are assigned at the end of
        // this method; startCamera itself reads only safeContext and helper.
        if (hasPermissions(permissions)) {
            startCamera();
        } else if (hasCameraPermission()) {
            startCamera();
        } else {
            FragmentActivity activity = requireActivity();
            // The result arrives in onRequestPermissionsResult, which handles only code 10.
            requestPermissions(permissions, 10);
        }

        // binding is non-null here because onCreateView has just built it.
        binding.title.setText(titleText);
        binding.hint.setText(hintText);

        // Payment slips label only images 1 to 3 and other types 1 to 5; an index outside that
        // range keeps the layout's text. Both branches then replace hint with a resource string,
        // overriding the hintText set just above.
        if (Intrinsics.areEqual(type, "paymentSlip")) {
            switch (index) {
                case 1:
                    binding.tvImageIndex.setText(requireActivity().getBaseContext().getString(R.string.pointregistration_image_1));
                    break;

                case 2:
                    binding.tvImageIndex.setText(requireActivity().getBaseContext().getString(R.string.pointregistration_image_2));
                    break;

                case 3:
                    binding.tvImageIndex.setText(requireActivity().getBaseContext().getString(R.string.pointregistration_image_3));
                    break;

                default:
                    break;
            }
            binding.hint.setText(requireActivity().getBaseContext().getString(R.string.pointregistration_max3));
        } else {
            switch (index) {
                case 1:
                    binding.tvImageIndex.setText(requireActivity().getBaseContext().getString(R.string.pointregistration_image_1));
                    break;

                case 2:
                    binding.tvImageIndex.setText(requireActivity().getBaseContext().getString(R.string.pointregistration_image_2));
                    break;

                case 3:
                    binding.tvImageIndex.setText(requireActivity().getBaseContext().getString(R.string.pointregistration_image_3));
                    break;

                case 4:
                    binding.tvImageIndex.setText(requireActivity().getBaseContext().getString(R.string.pointregistration_image_4));
                    break;

                case 5:
                    binding.tvImageIndex.setText(requireActivity().getBaseContext().getString(R.string.pointregistration_image_5));
                    break;

                default:
                    break;
            }
            binding.hint.setText(requireActivity().getBaseContext().getString(R.string.pointregistration_max_5));
        }
        // The album button and its title are gone only for this exact method string; any other
        // value, including the empty default, shows them.
        boolean hideGallery = Intrinsics.areEqual(method, "payment with electronic payment slip");

        boolean albumVisibility = hideGallery;
        binding.album.setVisibility(albumVisibility ? View.GONE : View.VISIBLE);
        binding.albumTitle.setVisibility(albumVisibility ? View.GONE : View.VISIBLE);

        binding.cameraBack.setOnClickListener(new CancelClickListener(this));
        binding.captureButton.setOnClickListener(new CaptureClickListener(this));
        binding.album.setOnClickListener(new GalleryClickListener(this));

        // Created last, after the camera start above has been requested.
        outputDirectory = getOutputDirectory();
        cameraExecutor = Executors.newCachedThreadPool();
    }

    /**
     * Prefers an Example_Photos folder in the first external media directory. If there is no
     * activity or no media directory, or the folder does not exist after mkdirs, it falls back to
     * Example_Photos under the internal files directory. requireContext throws if the fragment is
     * detached.
     */
    private final File getOutputDirectory() {
        Context activity = getActivity();
        File root = null;
        if (activity != null) {
            File[] media = activity.getExternalMediaDirs();
            if (media != null) {
                // Handle the case where media is empty
                root = media.length == 0 ? null : media[0]; // Access the first element if not empty
                if (root != null) {
                    root = new File(root, "Example_Photos");
                    root.mkdirs();
                }
            }
        }

        if (root != null && root.exists()) {
            return root;
        } else {
            File fallbackDir = new File(requireContext().getFilesDir(), "Example_Photos");
            fallbackDir.mkdirs();
            return fallbackDir;
        }
    }

    @SuppressLint("RestrictedApi")
    public final void startCamera() {
        Log.d("CameraXFragment", "startCamera called");
        LoadingDialogHelper.show(helper, getActivity());

        Context context = safeContext;
        Intrinsics.checkNotNull(context);
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(context);

        Runnable runnable = new DeferredRunnable(0, future, this);

        Executor executor = ContextCompat.getMainExecutor(safeContext);
        future.addListener(runnable, executor);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, code that reads binding fails its null check, processAndSave included.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cameraExecutor is null if onViewCreated never ran; shutdown lets queued tasks finish but
        // accepts no new ones.
        if (cameraExecutor != null) {
            cameraExecutor.shutdown();
        }
    }
}
