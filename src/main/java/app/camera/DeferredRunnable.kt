package app.camera

import android.content.Context
import android.os.Build
import android.util.Log
import android.view.Surface
import android.view.WindowManager
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import kotlin.math.abs

/**
 * Starts the camera of a CameraXFragment once its provider future completes (kind 0). The
 * library jobs R8 merged into this class are left to Firebase's own classes.
 */
class DeferredRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val cameraProviderFuture: ListenableFuture<*> = target as ListenableFuture<*>
                val fragment: CameraXFragment = argument as CameraXFragment
                val helper = fragment.helper
                try {
                    // get() blocks until the provider future completes. A failed future throws
                    // here and is handled by the catch below.
                    val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get() as ProcessCameraProvider
                    val ctx = fragment.safeContext

                    // Determine aspect ratio from the display metrics
                    val metrics = ctx.resources.displayMetrics
                    // This is the long screen side over the short side. For example, 2400x1080
                    // gives about 2.22, which is nearer 16/9 than 4/3.
                    val screenAspectRatio: Double =
                        1.0 * maxOf(metrics.widthPixels, metrics.heightPixels) / minOf(metrics.widthPixels, metrics.heightPixels)

                    // AspectRatio.RATIO_4_3 = 0, RATIO_16_9 = 1
                    val aspectRatio: Int =
                        if (abs(screenAspectRatio - 4.0 / 3.0) <= abs(screenAspectRatio - 16.0 / 9.0)) {
                            // An exact tie between the two ratios picks 4:3.
                            AspectRatio.RATIO_4_3
                        } else {
                            AspectRatio.RATIO_16_9
                        }

                    // Get the current display rotation
                    val rotation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // Use modern API on Android R and above
                        fragment.requireActivity().display?.rotation ?: Surface.ROTATION_0
                    } else {
                        // Use legacy API on older Android versions
                        @Suppress("DEPRECATION")
                        (fragment.context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                            .defaultDisplay.rotation
                    }

                    // Set up the preview use case to display camera preview
                    val previewBuilder = Preview.Builder()
                    // Set the desired aspect ratio for the preview
                    previewBuilder.setTargetAspectRatio(aspectRatio)
                    // Set the initial target rotation
                    previewBuilder.setTargetRotation(rotation)
                    // Create the preview use case instance
                    fragment.cameraController = previewBuilder.build()

                    // Set up the capture use case to allow users to take photos
                    val capturebuilder = ImageCapture.Builder()
                    // This mode favours shutter speed over image quality.
                    capturebuilder.setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    // Set the desired aspect ratio for the image capture
                    capturebuilder.setTargetAspectRatio(aspectRatio)
                    // Set the initial target rotation
                    capturebuilder.setTargetRotation(rotation)
                    fragment.imageCapture = capturebuilder.build()
                    Log.d("CameraXFragment", "ImageCapture initialized")

                    // Choose the camera by requiring the back lens
                    val cameraSelector = CameraSelector.Builder()
                        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                        .build()

                    // Bind use cases to camera
                    cameraProvider.unbindAll()
                    // unbindAll runs first so that earlier bindings are cleared before these use
                    // cases bind. The fragment's lifecycle then decides when the camera opens and
                    // closes.
                    cameraProvider.bindToLifecycle(
                        fragment, cameraSelector, fragment.cameraController, fragment.imageCapture
                    )

                    // Connect the preview use case to the previewView
                    fragment.cameraController?.setSurfaceProvider(
                        fragment.binding.previewView.surfaceProvider
                    )
                    Log.d("CameraXFragment", "Camera started successfully")

                    // The helper is dismissed on both the success and the failure path.
                    helper.dismiss()
                } catch (e: Exception) {
                    Log.e("CameraXFragment", "Camera initialization failed", e)
                    helper.dismiss()
                    // The error is reported on the UI thread. This is skipped if the fragment is
                    // no longer attached.
                    fragment.activity?.runOnUiThread(
                        CameraInitRunnable(0, fragment, e)
                    )
                }
            }
        }
    }
}
