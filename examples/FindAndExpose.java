/*
 * Scans the USB devices, opens the first camera whose model starts with Alta or Ascent, takes one
 * 0.1 s light exposure and prints the pixel count, the mean pixel and the status register text.
 * The device list comes back as one string of <d>…</d> entries, each holding comma-separated
 * key=value fields. main parses each entry into a map, skips devices that are not cameras and
 * models it does not handle, and passes the chosen camera's status, image and register getters to
 * printImage. Only the first match is used. Any library failure reaches Java as a
 * RuntimeException, which ends the run with a printed message.
 */
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Example: finds the USB devices, opens the first Alta or Ascent among them, takes a short light
 * exposure and prints the image's size, its mean pixel and the camera's status.
 */
public class FindAndExpose {

  public static void main(String[] args) throws InterruptedException {
    try {
      // split drops trailing empty strings, so a list that ends in </d> yields no empty last
      // entry.
      for (String entry : new FindDeviceUsb().Find().split("</d>")) {
        Map<String, String> device = new HashMap<>();
        for (String field : entry.replace("<d>", "").split(",")) {
          // The limit of 2 keeps any further '=' inside the value, and fields without an '=' are
          // skipped.
          String[] keyValue = field.split("=", 2);
          if (keyValue.length == 2)
            device.put(keyValue[0], keyValue[1]);
        }
        String model = device.getOrDefault("model", "");
        boolean isAlta = model.startsWith("Alta");
        if (!"camera".equals(device.get("deviceType")) || !(isAlta || model.startsWith("Ascent")))
          continue;
        // Integer.decode accepts the 0x prefix the listing uses for these numbers.
        SWIGTYPE_p_uint16_t firmwareRev = Javalibapogee.newUint16(Integer.decode(device.get("firmwareRev")));
        SWIGTYPE_p_uint16_t id = Javalibapogee.newUint16(Integer.decode(device.get("id")));
        System.out.println("Opening " + model + " at usb address " + device.get("address"));
        if (isAlta) {
          Alta alta = new Alta();
          alta.OpenConnection("usb", device.get("address"), firmwareRev, id);
          alta.StartExposure(0.1, true);
          printImage(alta::GetImagingStatus, alta::GetImage, alta::GetStatus);
        } else {
          Ascent ascent = new Ascent();
          ascent.OpenConnection("usb", device.get("address"), firmwareRev, id);
          ascent.StartExposure(0.1, true);
          printImage(ascent::GetImagingStatus, ascent::GetImage, ascent::GetStatus);
        }
        // Stop after the first camera is opened, even if more are listed.
        return;
      }
      System.out.println("No Alta or Ascent camera found on USB");
    } catch (RuntimeException e) {
      System.out.println("libapogee error: " + e.getMessage());
    }
  }

  static void printImage(Supplier<Status> status, Consumer<SWIGTYPE_p_std__vectorT_uint16_t_t> getImage,
      Supplier<CameraStatusRegs> registers) throws InterruptedException {
    // Polls every 10 ms with no time limit.
    while (status.get() != Status.Status_ImageReady)
      Thread.sleep(10);
    SWIGTYPE_p_std__vectorT_uint16_t_t pixels = Javalibapogee.newPixelVector();
    getImage.accept(pixels);
    long count = Javalibapogee.pixelCount(pixels);
    double sum = 0;
    for (long i = 0; i < count; i++)
      sum += Javalibapogee.pixelAt(pixels, i);
    // With zero pixels, 0.0 / 0 prints NaN.
    System.out.println("Image of " + count + " pixels, mean " + sum / count);
    System.out.println("Status: " + registers.get().GetStatusStr());
  }
}
