/*
 * Shows a back-camera preview under a crop frame. On capture, it cuts the photo down to the area
 * under that frame, runs ML Kit Latin text recognition on it, and posts the recognized lines with
 * a downscaled PNG to the ZSpaces app, then finishes the host activity. onCreate requests camera
 * permission and creates a single-thread executor. onViewCreated wires the buttons and binds the
 * camera asynchronously, and onResume resets the torch and capture controls. Cropping happens in
 * the main-thread capture callback, recognition and PNG encoding are started on the executor, and
 * recognition results return on the main executor, where the progress bar is hidden on each
 * failure path.
 */
package us.zoom.zspaces.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ExperimentalGetImage;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCaseGroup;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import us.zoom.core.helper.LogHelper;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.uicommon.fragment.BaseFragment;
import us.zoom.videomeetings.R;
import us.zoom.zspaces.ZSpacesManager;
import us.zoom.zspaces.jni.ZPackageDeliveryInfo;
import us.zoom.zspaces.jni.ZSpacesApp;

public class PackageDetectorFragment extends BaseFragment {

  private static final String LOG_TAG = "ZmPackageDetectorFragment";

  // The max length of the longer side of the posted image.
  private static final int MAX_IMAGE_SIZE = 800;

  private PreviewView previewView;
  private View cropFrame;
  private ProgressBar progressBar;
  private ZMPrismButton captureButton;
  private ZMPrismButton brightnessButton;
  /**
   * Stays null until bindCamera runs, and takePhoto does nothing while it is null.
   */
  @Nullable
  private ImageCapture imageCapture;
  /**
   * Built lazily and closed only inside tasks on the single-thread executor, so every access to it
   * happens on that one thread.
   */
  @Nullable
  private TextRecognizer textRecognizer;
  /**
   * Set by bindCamera; updateFlashControls and toggleTorch return early while it is null.
   */
  @Nullable
  private Camera camera;
  @Nullable
  private ExecutorService executor;

  /**
   * Nothing is loaded lazily here; setup happens in onCreate, onViewCreated and onResume.
   */
  @Override
  public void lazyLoadData() {}

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment framework attaches the returned view itself.
    return inflater.inflate(R.layout.zm_package_detector_fragment, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    previewView = view.findViewById(R.id.camera_preview);
    cropFrame = view.findViewById(R.id.crop_frame);
    captureButton = view.findViewById(R.id.btn_capture);
    captureButton.setOnClickListener(this::onCaptureClick);
    brightnessButton = view.findViewById(R.id.btn_brightness);
    // Being checkable lets the button's checked state mirror the torch state that toggleTorch
    // reads and flips.
    brightnessButton.setCheckable(true);
    brightnessButton.setOnClickListener(this::onBrightnessClick);
    // The buttons start hidden without permission; once permission is granted and a camera is
    // bound, onResume brings them back through updateFlashControls.
    if (!hasCameraPermission()) {
      captureButton.setVisibility(View.GONE);
      brightnessButton.setVisibility(View.GONE);
    }
    View closeButton = view.findViewById(R.id.unite_btn_back);
    closeButton.setOnClickListener(this::onBackClick);
    ((TextView) view.findViewById(R.id.unite_txt_title)).setText(R.string.zm_scan_delivery_782419);
    progressBar = view.findViewById(R.id.progress_bar);
    // create camera first.
    startCamera();
  }

  private void startCamera() {
    // The provider arrives as a future, and the listener runs bindCamera on the main thread once
    // it completes, because CameraX binding must happen on the main thread.
    ListenableFuture<ProcessCameraProvider> cameraProviderFuture =
        ProcessCameraProvider.getInstance(requireContext());
    cameraProviderFuture.addListener(() -> bindCamera(cameraProviderFuture),
        ContextCompat.getMainExecutor(requireContext()));
  }

  /**
   * Safe to call on every capture: it returns at once after the first success. If creation throws,
   * the field stays null, processImage reports the failure, and the next capture tries again.
   */
  private void createTextRecognizer() {
    if (textRecognizer != null) {
      return;
    }
    try {
      TextRecognizerOptions textRecognizerOptions = new TextRecognizerOptions.Builder().build();
      textRecognizer = TextRecognition.getClient(textRecognizerOptions);
    } catch (Exception e) {
      LogHelper.error(LOG_TAG, e, "failed to create TextRecognizer");
    }
  }

  /**
   * Binds a preview and a max-quality still capture to the back lens. Because both use cases share
   * the PreviewView's viewport, the captured image's crop rect covers what the preview shows. The
   * future has already completed when this runs, so get() does not block, and its checked
   * exceptions are rethrown unchecked.
   */
  private void bindCamera(ListenableFuture<ProcessCameraProvider> cameraProviderFuture) {
    try {
      ProcessCameraProvider cameraProvider = cameraProviderFuture.get();

      Preview preview = new Preview.Builder().build();
      preview.setSurfaceProvider(previewView.getSurfaceProvider());

      imageCapture =
          new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
              .build();

      CameraSelector cameraSelector =
          new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();

      UseCaseGroup useCaseGroup = new UseCaseGroup.Builder()
          .setViewPort(previewView.getViewPort())
          .addUseCase(imageCapture)
          .addUseCase(preview)
          .build();

      // Clears any earlier binding so the new use case group can be bound without conflict.
      cameraProvider.unbindAll();
      // The fragment is the lifecycle owner, so the camera starts and stops with it.
      camera = cameraProvider.bindToLifecycle(this, cameraSelector, useCaseGroup);
    } catch (ExecutionException e) {
      throw new RuntimeException(e);
    } catch (InterruptedException e) {
      throw new RuntimeException(e);
    }
  }

  private boolean hasCameraPermission() {
    return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
        == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Called from onCreate, which is early enough for registerForActivityResult. The granted flag is
   * ignored; onResume re-checks the permission when the fragment returns from the system dialog.
   */
  private void requestCameraPermission() {
    registerForActivityResult(new ActivityResultContracts.RequestPermission(),
        PackageDetectorFragment::handlePermissionResult)
        .launch(Manifest.permission.CAMERA);
  }

  private static void handlePermissionResult(Boolean result) {
    // never deal with this result.
  }

  /**
   * Puts the controls in a known state on each resume: the torch is turned off and unchecked, the
   * brightness button shows only when the lens has a flash unit, and the capture button is made
   * visible.
   */
  private void updateFlashControls() {
    if (camera == null) {
      return;
    }
    CameraInfo cameraInfo = camera.getCameraInfo();
    boolean hasFlashUnit = cameraInfo.hasFlashUnit();
    if (brightnessButton != null) {
      brightnessButton.setVisibility(hasFlashUnit ? View.VISIBLE : View.GONE);
      brightnessButton.setChecked(false);
      camera.getCameraControl().enableTorch(false);
      brightnessButton.setContentDescription(
          getString(R.string.zm_scan_delivery_flash_light_off_782419));
    }
    if (captureButton != null) {
      captureButton.setVisibility(View.VISIBLE);
    }
  }

  private void takePhoto() {
    LogHelper.info(LOG_TAG, "takePhoto clicked ......");
    if (imageCapture == null) {
      return;
    }
    progressBar.setVisibility(View.VISIBLE);
    // The callback runs on the main executor, so it may touch views directly.
    imageCapture.takePicture(ContextCompat.getMainExecutor(requireContext()),
        new ImageCapture.OnImageCapturedCallback() {
          @Override
          @ExperimentalGetImage
          public void onCaptureSuccess(@NonNull ImageProxy image) {
            super.onCaptureSuccess(image);
            // convert ImageProxy to Bitmap
            Bitmap bitmap = image.toBitmap();
            // crop the Bitmap by the ImageProxy's crop rect
            Rect cropRect = image.getCropRect();
            // The crop rect is still in the sensor's orientation here, because rotation is applied
            // only after this cut.
            bitmap = Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(),
                cropRect.height());
            // Rotate the sensor bitmap upright so its axes match the preview's axes.
            int rotationDegrees = image.getImageInfo().getRotationDegrees();
            if (rotationDegrees != 0) {
              Matrix rotation = new Matrix();
              rotation.postRotate(rotationDegrees);
              bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                  rotation, true);
            }

            // calculate the cropFrame's offset inside the preview
            int[] previewOffset = new int[2];
            previewView.getLocationOnScreen(previewOffset);
            int[] frameLocation = new int[2];
            cropFrame.getLocationOnScreen(frameLocation);
            // Gives the frame's position relative to the preview's top-left corner in screen
            // pixels; both views are measured the same way, so status bar and window offsets
            // cancel out.
            int frameOffsetX = frameLocation[0] - previewOffset[0];
            int frameOffsetY = frameLocation[1] - previewOffset[1];
            // scale from preview coordinates to Bitmap coordinates
            float scaleX = (float) bitmap.getWidth() / previewView.getWidth();
            // Example: a 1500x2000 upright bitmap over a 750x1000 preview gives scale 2, so a
            // 550x300 frame at offset (100,200) becomes the bitmap region starting at (200,400)
            // with size 1100x600.
            float scaleY = (float) bitmap.getHeight() / previewView.getHeight();
            // get the crop region
            bitmap = Bitmap.createBitmap(bitmap, (int) (frameOffsetX * scaleX),
                (int) (frameOffsetY * scaleY), (int) (cropFrame.getWidth() * scaleX),
                (int) (cropFrame.getHeight() * scaleY));

            // switch to background thread to process Bitmap
            final Bitmap boxedBitmap = bitmap;
            // The lambda runs on the single-thread executor, so it gets only the already-cropped
            // Bitmap, not the ImageProxy; the executor is created in onPageCreate and
            // shut down in onPageDestroy, so a capture after destroy would be rejected.
            try {
              // If the executor has already been shut down, the task is rejected and the catch
              // below hides the progress bar.
              executor.execute(
                  () -> processImage(boxedBitmap));
            } catch (RejectedExecutionException e) {
              LogHelper.error(LOG_TAG, e, "image processing rejected......");
              progressBar.setVisibility(View.GONE);
            }
            // close the image.
            image.close();
          }

          @Override
          public void onError(@NonNull ImageCaptureException exception) {
            super.onError(exception);
            LogHelper.error(LOG_TAG, exception, "take photo failed......");
            progressBar.setVisibility(View.GONE);
          }

          // Runs on the executor thread; views are reached only by posting back to the main
          // executor.
          private void processImage(Bitmap bitmap) {
            // The recognizer is created on the first capture and reused by later ones.
            createTextRecognizer();

            if (textRecognizer == null) {
              LogHelper.error(LOG_TAG, "create text-recognition failed!");
              // hide the progress on the main thread.
              ContextCompat.getMainExecutor(requireContext()).execute(this::hideProgress);
              return;
            }

            // The bitmap was already rotated upright, so ML Kit gets no extra rotation; the PNG
            // posted afterwards is built from the same upright bitmap.
            LogHelper.info(LOG_TAG, "processing detector......");
            // process returns a Task without waiting for the result, so the PNG encoding below
            // does not wait on recognition.
            Task<Text> processedTask =
                textRecognizer.process(InputImage.fromBitmap(bitmap, 0));
            ByteBuffer imageBuffer = toPngBuffer(bitmap);
            recognizeText(imageBuffer, processedTask);
          }

          private void hideProgress() {
            progressBar.setVisibility(View.GONE);
          }
        });
  }

  @NonNull
  private static ZPackageDeliveryInfo toDeliveryInfo(Text.Line line) {
    ZPackageDeliveryInfo deliveryInfo = new ZPackageDeliveryInfo();
    deliveryInfo.setText(line.getText());
    deliveryInfo.setConfidence(line.getConfidence());
    Rect rect = line.getBoundingBox();
    if (rect != null) {
      deliveryInfo.setX(rect.left);
      deliveryInfo.setY(rect.top);
      deliveryInfo.setWidth(rect.width());
      deliveryInfo.setHeight(rect.height());
    }
    return deliveryInfo;
  }

  @WorkerThread
  private void recognizeText(ByteBuffer imageBuffer, Task<Text> processedTask) {
    processedTask.addOnSuccessListener(ContextCompat.getMainExecutor(requireContext()),
        text -> handleTextResult(imageBuffer, text));

    processedTask.addOnFailureListener(ContextCompat.getMainExecutor(requireContext()),
        this::onRecognitionFailed);

    processedTask.addOnCanceledListener(ContextCompat.getMainExecutor(requireContext()),
        this::onRecognitionCanceled);
  }

  /**
   * Flattens blocks into lines in the order ML Kit returns them. An empty result still posts an
   * empty list. If no ZSpaces app is available, nothing is posted, but the activity still
   * finishes.
   */
  private void handleTextResult(ByteBuffer imageBuffer, Text text) {
    List<ZPackageDeliveryInfo> result = new ArrayList<>();
    for (Text.TextBlock block : text.getTextBlocks()) {
      for (Text.Line line : block.getLines()) {
        result.add(toDeliveryInfo(line));
      }
    }

    ZSpacesApp zSpacesApp = ZSpacesManager.getZSpacesApp();
    if (zSpacesApp != null) {
      LogHelper.info(LOG_TAG, "postDeliveryInfo: " + result);
      zSpacesApp.postDeliveryInfo(imageBuffer, result);
    }

    closeFragment();
  }

  @WorkerThread
  private ByteBuffer toPngBuffer(Bitmap bitmap) {
    // scale bitmap to proper size.
    final Bitmap postBmp = scaleBitmap(bitmap);
    // convert it to PNG, and return buffer.
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    postBmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
    byte[] byteArray = stream.toByteArray();
    ByteBuffer byteBuffer = ByteBuffer.allocateDirect(byteArray.length);
    byteBuffer.put(byteArray);
    // After put the position sits at the end, so it is reset to 0 for the consumer to read every
    // byte.
    byteBuffer.rewind();
    // return buffer
    return byteBuffer;
  }

  @WorkerThread
  private Bitmap scaleBitmap(Bitmap bitmap) {
    // scale bitmap to proper size.
    RectF postRect = new RectF();
    postRect.right = bitmap.getWidth();
    postRect.bottom = bitmap.getHeight();
    float scale = (float) MAX_IMAGE_SIZE /
        (postRect.width() > postRect.height() ? postRect.width() : postRect.height());
    Matrix matrix = new Matrix();
    matrix.setScale(scale, scale);
    matrix.mapRect(postRect);
    return Bitmap.createScaledBitmap(bitmap, (int) postRect.width(), (int) postRect.height(), false);
  }

  /**
   * Recognition failure and cancellation only log and hide the progress bar, leaving the screen
   * open for another capture.
   */
  private void onRecognitionFailed(@NonNull Exception e) {
    LogHelper.error(LOG_TAG, e, "recognize text failed......");
    progressBar.setVisibility(View.GONE);
  }

  private void onRecognitionCanceled() {
    LogHelper.warn(LOG_TAG, "recognize text canceled......");
    progressBar.setVisibility(View.GONE);
  }

  /**
   * Flips the torch, the checked state and the spoken description together, so the description
   * always names the new state.
   */
  private void toggleTorch() {
    // If this scene has no camera, return directly.
    if (camera == null) {
      return;
    }
    // Retrieve brightness button state.
    if (brightnessButton.isChecked()) {
      camera.getCameraControl().enableTorch(false);
      brightnessButton.setChecked(false);
      brightnessButton.setContentDescription(
          getString(R.string.zm_scan_delivery_flash_light_off_782419));
    } else {
      camera.getCameraControl().enableTorch(true);
      brightnessButton.setChecked(true);
      brightnessButton.setContentDescription(
          getString(R.string.zm_scan_delivery_flash_light_on_782419));
    }
  }

  private void onCaptureClick(View v) {
    takePhoto();
  }

  private void onBrightnessClick(View v) {
    toggleTorch();
  }

  private void onBackClick(View v) {
    closeFragment();
  }

  /**
   * Creating the executor here, not in onViewCreated, ties its lifetime to the fragment rather
   * than to its view.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LogHelper.info(LOG_TAG, "onPageCreate...");
    if (!hasCameraPermission()) {
      requestCameraPermission();
    }
    executor = Executors.newSingleThreadExecutor();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Queued behind any pending processImage task, so the recognizer is closed only after those
    // tasks run. shutdown still lets queued tasks finish but rejects new ones.
    executor.execute(() -> {
      if (textRecognizer != null) {
        textRecognizer.close();
      }
    });
    executor.shutdown();
  }

  @Override
  public void onResume() {
    super.onResume();
    // In page onResume, re-check the camera permission.
    if (hasCameraPermission()) {
      updateFlashControls();
    }
  }

  /**
   * Finishes the whole host activity, not just this fragment, and does nothing once the fragment
   * is detached.
   */
  private void closeFragment() {
    if (getActivity() != null) {
      requireActivity().finish();
    }
  }
}
