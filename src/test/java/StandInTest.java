/*
 * Drives the binding through the devices the library lists: discovery over USB and Ethernet, Alta
 * exposures and settings, status registers, Ascent and HiC cameras, and both kinds of filter
 * wheel. The static helpers box the native uint16 pointers, open cameras at listed addresses, poll
 * for image readiness and average pixels. Each test asserts both the normal results and which
 * calls the library refuses. Opening must match the listing exactly: the Alta is at USB address 0
 * with firmware 0x21 and id 0x49, the Ascent at 1, the HiC at 2 and the filter wheel at 3.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.function.Supplier;
import org.junit.jupiter.api.Test;

/**
 * Runs the jobs on the binding built with the stand-in of stubs/libapogee, with the devices that
 * pom.xml lists in APOGEE_DEVICES.
 */
public class StandInTest {

  /**
   * Boxes an int into the native uint16 that camera calls take, and value reads one back as an
   * int.
   */
  static SWIGTYPE_p_uint16_t u16(int value) {
    return Javalibapogee.newUint16(value);
  }

  static int value(SWIGTYPE_p_uint16_t value) {
    return Javalibapogee.uint16Value(value);
  }

  /**
   * The firmware revision and id must match the device listed at that address, or OpenConnection
   * throws.
   */
  static Alta openAlta(String ioType, String address, int firmwareRev, int id) {
    Alta alta = new Alta();
    alta.OpenConnection(ioType, address, u16(firmwareRev), u16(id));
    return alta;
  }

  static Ascent openAscent() {
    Ascent ascent = new Ascent();
    // Address 1 with firmware 0x6 and id 0x100 is the listed Ascent.
    ascent.OpenConnection("usb", "1", u16(0x6), u16(0x100));
    return ascent;
  }

  static void waitForImage(Supplier<Status> status) throws InterruptedException {
    // Polls at most 200 times at 10 ms, about 2 s in all, and the assert then turns a timeout into
    // a test failure instead of a hang.
    for (int i = 0; i < 200 && status.get() != Status.Status_ImageReady; i++)
      Thread.sleep(10);
    assertSame(Status.Status_ImageReady, status.get());
  }

  static double mean(SWIGTYPE_p_std__vectorT_uint16_t_t pixels) {
    // The sum is a long because 98304 Alta pixels at up to 65535 each can reach about 6.4 billion,
    // past the int range. A zero count gives NaN.
    long count = Javalibapogee.pixelCount(pixels), sum = 0;
    for (long i = 0; i < count; i++)
      sum += Javalibapogee.pixelAt(pixels, i);
    return (double) sum / count;
  }

  static double exposeAlta(Alta alta, double seconds, boolean light) throws InterruptedException {
    alta.StartExposure(seconds, light);
    // The status must read Exposing right after the start, before any wait.
    assertSame(Status.Status_Exposing, alta.GetImagingStatus());
    waitForImage(alta::GetImagingStatus);
    SWIGTYPE_p_std__vectorT_uint16_t_t pixels = Javalibapogee.newPixelVector();
    alta.GetImage(pixels);
    // The Alta image is 256 × 384 = 98304 pixels.
    assertEquals(256 * 384, Javalibapogee.pixelCount(pixels));
    // Reading the image returns the camera to Idle, so the next exposure can start.
    assertSame(Status.Status_Idle, alta.GetImagingStatus());
    return mean(pixels);
  }

  @Test
  public void findUsbDevices() {
    String found = new FindDeviceUsb().Find();
    // The first entry is the Alta that the other tests open, at address 0 with these ids.
    assertTrue(found.startsWith("<d>address=0,interface=usb,deviceType=camera,id=0x49,firmwareRev=0x21,"), found);
    // The filter wheel at address 3 is the one ApogeeFilterWheel.Init uses below.
    assertTrue(found.contains("<d>address=3,interface=usb,model=Filter Wheel,deviceType=filterWheel"), found);
    assertFalse(found.contains("ethernet"), found);
  }

  @Test
  public void findEthernetDevicesInASubnet() {
    FindDeviceEthernet find = new FindDeviceEthernet();
    assertEquals("<d>address=127.0.0.20,interface=ethernet,port=80,mac=0009510000FF,deviceType=camera,"
        + "id=0xfeff,firmwareRev=0x0,model=AltaE-6303</d>", find.Find("127.0.0.255"));
    // A subnet with no devices still returns one empty <d></d> entry.
    assertEquals("<d></d>", find.Find("127.0.1.255"));
    assertEquals(0, Javalibapogee.int32Value(find.GetElapsedSecs()));
    assertTrue(Javalibapogee.int32Value(find.GetTimeout()) > 0);
  }

  @Test
  public void altaExposesLightDarkAndStoppedFrames() throws InterruptedException {
    Alta alta = openAlta("usb", "0", 0x21, 0x49);
    assertSame(Status.Status_Idle, alta.GetImagingStatus());
    double light = exposeAlta(alta, 0.3, true);
    double dark = exposeAlta(alta, 0.3, false);
    // A light frame must average above a dark one of the same length.
    assertTrue(light > dark, light + " " + dark);

    alta.StartExposure(10, true);
    Thread.sleep(100);
    // Stopping with true after about 100 ms of a 10 s exposure still delivers an image, and its
    // mean falls between the dark frame and the full light frame.
    alta.StopExposure(true);
    waitForImage(alta::GetImagingStatus);
    SWIGTYPE_p_std__vectorT_uint16_t_t pixels = Javalibapogee.newPixelVector();
    alta.GetImage(pixels);
    double stopped = mean(pixels);
    assertTrue(stopped > dark && stopped < light, stopped + " " + light);

    alta.StartExposure(10, true);
    // Stopping with false discards the frame, so the camera goes straight back to Idle with no
    // image.
    alta.StopExposure(false);
    assertSame(Status.Status_Idle, alta.GetImagingStatus());
    alta.delete();
  }

  @Test
  public void exposureCallsRefusedOutOfTurn() {
    Alta alta = new Alta();
    // The camera is not yet connected, so starting an exposure is refused.
    assertThrows(RuntimeException.class, () -> alta.StartExposure(1, true));
    alta.OpenConnection("usb", "0", u16(0x21), u16(0x49));
    // Once connected but with no exposure running, stopping and reading an image are both refused,
    // and so is a negative exposure time.
    assertThrows(RuntimeException.class, () -> alta.StopExposure(true));
    assertThrows(RuntimeException.class, () -> alta.GetImage(Javalibapogee.newPixelVector()));
    assertThrows(RuntimeException.class, () -> alta.StartExposure(-1, true));
    alta.StartExposure(10, true);
    // While an exposure runs, a second start and an early image read both throw.
    assertThrows(RuntimeException.class, () -> alta.StartExposure(1, true));
    assertThrows(RuntimeException.class, () -> alta.GetImage(Javalibapogee.newPixelVector()));
  }

  @Test
  public void openConnectionRefusesWhatIsNotListed() {
    RuntimeException e = assertThrows(RuntimeException.class, () -> openAlta("usb", "9", 0x21, 0x49));
    // The error names the address that was not found.
    assertTrue(e.getMessage().contains("address 9"), e.getMessage());
    assertThrows(RuntimeException.class, () -> openAlta("ethernet", "0", 0x21, 0x49));
    // Address 1 holds the Ascent, so opening it as an Alta fails. The next two calls mismatch only
    // the id or only the firmware revision.
    assertThrows(RuntimeException.class, () -> openAlta("usb", "1", 0x6, 0x100));
    assertThrows(RuntimeException.class, () -> openAlta("usb", "0", 0x21, 0x48));
    assertThrows(RuntimeException.class, () -> openAlta("usb", "0", 0x22, 0x49));
  }

  @Test
  public void altaSettingsAndReadings() {
    Alta alta = openAlta("usb", "0", 0x21, 0x49);
    alta.SetCcdAdc12BitGain(u16(1023));
    alta.SetCcdAdc12BitOffset(u16(255));
    assertEquals(1023, value(alta.GetCcdAdc12BitGain()));
    assertEquals(255, value(alta.GetCcdAdc12BitOffset()));
    // Gain runs from 0 to 1023 and offset from 0 to 255. One past each limit is refused, and the
    // stored value stays, as the next check shows.
    assertThrows(RuntimeException.class, () -> alta.SetCcdAdc12BitGain(u16(1024)));
    assertThrows(RuntimeException.class, () -> alta.SetCcdAdc12BitOffset(u16(256)));
    assertEquals(1023, value(alta.GetCcdAdc12BitGain()));
    assertTrue(alta.GetCcdAdc16BitGain() > 0);
    assertEquals(2, Javalibapogee.int32Value(alta.GetNumAds()));
    assertEquals(1, Javalibapogee.int32Value(alta.GetNumAdChannels()));
    assertTrue(alta.GetCoolerDrive() > 0 && alta.GetCoolerDrive() <= 100);
    assertTrue(alta.GetTempHeatsink() > 0);
    assertTrue(Javalibapogee.uint32Value(alta.GetAvailableMemory()) > 0);
    assertSame(FanMode.FanMode_Low, alta.GetFanMode());
    // Both SetFanMode overloads, with and without the extra flag, change the mode.
    alta.SetFanMode(FanMode.FanMode_High, true);
    assertSame(FanMode.FanMode_High, alta.GetFanMode());
    alta.SetFanMode(FanMode.FanMode_Medium);
    assertSame(FanMode.FanMode_Medium, alta.GetFanMode());
    // A USB connection has no MAC address, so the call throws, while the Ethernet camera from the
    // listing returns its MAC.
    assertThrows(RuntimeException.class, alta::GetMacAddress);
    assertEquals("0009510000FF", openAlta("ethernet", "127.0.0.20", 0x0, 0xfeff).GetMacAddress());
  }

  @Test
  public void statusRegistersFollowTheCamera() throws InterruptedException {
    Alta alta = openAlta("usb", "0", 0x21, 0x49);
    // A zero-second exposure still completes and advances the registers.
    alta.StartExposure(0, true);
    waitForImage(alta::GetImagingStatus);
    // This first read is needed because each GetStatus counts as a fetch, so the second read
    // reports a fetch count of 2.
    alta.GetStatus();
    CameraStatusRegs regs = alta.GetStatus();
    assertEquals(1, value(regs.GetSequenceCounter()));
    assertEquals(2, Javalibapogee.uint32Value(regs.GetFetchCount()));
    assertTrue(regs.GetDataAvailFlag());
    // GetCoolerDrive reads at most 100, but this register holds 720.
    assertEquals(720, value(regs.GetCoolerDrive()));
    assertTrue(regs.GetStatusStr().contains("SequenceCounter = 1"), regs.GetStatusStr());
    // libapogee 3.2 fills the status register first, whatever the proxy calls that parameter
    SWIGTYPE_p_uint16_t[] out = new SWIGTYPE_p_uint16_t[10];
    for (int i = 0; i < out.length; i++)
      out[i] = u16(0xFFFF);
    regs.QueryStatusRegs(out[0], out[1], out[2], out[3], out[4], out[5], out[6], out[7], out[8], out[9]);
    // Slot 0 holds the imaging status code, slot 1 the heatsink temperature and slot 6 the
    // sequence counter.
    assertEquals(Status.Status_ImageReady.swigValue(), value(out[0]));
    assertEquals(value(regs.GetTempHeatSink()), value(out[1]));
    assertEquals(1, value(out[6]));
  }

  @Test
  public void ascentExposesAndReads() throws InterruptedException {
    Ascent ascent = openAscent();
    long memory = Javalibapogee.uint32Value(ascent.GetAvailableMemory());
    ascent.StartExposure(0.05, true);
    waitForImage(ascent::GetImagingStatus);
    // Available memory must drop once the finished image is held in the camera.
    assertTrue(Javalibapogee.uint32Value(ascent.GetAvailableMemory()) < memory);
    assertTrue(ascent.GetStatus().GetDataAvailFlag());
    SWIGTYPE_p_std__vectorT_uint16_t_t pixels = Javalibapogee.newPixelVector();
    ascent.GetImage(pixels);
    // The Ascent image is 240 × 320 = 76800 pixels. The Ascent has one AD with two channels,
    // whereas the Alta has two ADs with one each.
    assertEquals(240 * 320, Javalibapogee.pixelCount(pixels));
    assertEquals(1, Javalibapogee.int32Value(ascent.GetNumAds()));
    assertEquals(2, Javalibapogee.int32Value(ascent.GetNumAdChannels()));
    assertTrue(ascent.GetCoolerDrive() > 0);
    ascent.SetFanMode(FanMode.FanMode_High);
    // The fan request is accepted, but the mode still reads Off.
    assertSame(FanMode.FanMode_Off, ascent.GetFanMode());
    // The heatsink reading here is -255, unlike the Alta's positive value.
    assertEquals(-255, ascent.GetTempHeatsink());
    ascent.StartExposure(10, false);
    ascent.StopExposure(false);
    assertSame(Status.Status_Idle, ascent.GetImagingStatus());
  }

  @Test
  public void ascentFilterWheelMoves() {
    Ascent ascent = openAscent();
    assertSame(ApogeeFilterWheel.Status.NOT_CONNECTED, ascent.GetFilterWheelStatus());
    // An unknown wheel type is refused, while a known type connects.
    assertThrows(RuntimeException.class, () -> ascent.FilterWheelOpen(Ascent.FilterWheelType.FW_UNKNOWN_TYPE));
    ascent.FilterWheelOpen(Ascent.FilterWheelType.CFW31_8R);
    assertSame(Ascent.FilterWheelType.CFW31_8R, ascent.GetFilterWheelType());
    assertEquals("CFW31_8R", ascent.GetFilterWheelName());
    assertEquals(8, value(ascent.GetFilterWheelMaxPositions()));
    // Positions run from 1 to the maximum, here 8, so 9 and 0 are refused.
    ascent.SetFilterWheelPos(u16(8));
    assertEquals(8, value(ascent.GetFilterWheelPos()));
    assertThrows(RuntimeException.class, () -> ascent.SetFilterWheelPos(u16(9)));
    assertThrows(RuntimeException.class, () -> ascent.SetFilterWheelPos(u16(0)));
    assertSame(ApogeeFilterWheel.Status.READY, ascent.GetFilterWheelStatus());
    // Closing returns the wheel to NOT_CONNECTED.
    ascent.FilterWheelClose();
    assertSame(ApogeeFilterWheel.Status.NOT_CONNECTED, ascent.GetFilterWheelStatus());
  }

  @Test
  public void hicCamInfoAnd4kImage() throws InterruptedException {
    HiC hic = new HiC();
    hic.OpenConnection("usb", "2", u16(0x4), u16(0x1c0));
    // The serial number set here shows up as the factory serial in the camera info, and SetCamInfo
    // then replaces it.
    hic.SetSerialNumber("HC-1234");
    assertEquals("HC-1234", hic.GetCamInfo().getFactorySn());
    StrDb info = new StrDb();
    info.setFactorySn("HC-5678");
    hic.SetCamInfo(info);
    assertEquals("HC-5678", hic.GetCamInfo().getFactorySn());
    hic.StartExposure(0.01, true);
    waitForImage(hic::GetImagingStatus);
    SWIGTYPE_p_std__vectorT_uint16_t_t pixels = Javalibapogee.newPixelVector();
    // The 4k read returns 4096 × 4096 = 16,777,216 pixels, and 4096L keeps the expected count a
    // long like pixelCount's.
    hic.Get4kby4kImage(pixels);
    assertEquals(4096L * 4096, Javalibapogee.pixelCount(pixels));
    hic.delete();
    // Deleting twice must be harmless here as well.
    hic.delete();
  }

  @Test
  public void filterWheelMovesAndReadsIds() {
    ApogeeFilterWheel wheel = new ApogeeFilterWheel();
    assertSame(ApogeeFilterWheel.Status.NOT_CONNECTED, wheel.GetStatus());
    // Init refuses address 0, which holds a camera, address 7, which is not listed, and an unknown
    // type. Address 3 with AFW50_10S connects.
    assertThrows(RuntimeException.class, () -> wheel.Init(ApogeeFilterWheel.Type.FW50_9R, "0"));
    assertThrows(RuntimeException.class, () -> wheel.Init(ApogeeFilterWheel.Type.FW50_9R, "7"));
    assertThrows(RuntimeException.class, () -> wheel.Init(ApogeeFilterWheel.Type.UNKNOWN_TYPE, "3"));
    wheel.Init(ApogeeFilterWheel.Type.AFW50_10S, "3");
    // The ids and firmware text come from the listed device, and the firmware revision is returned
    // as a hex string.
    assertEquals(0x125C, value(wheel.GetVendorId()));
    assertEquals(0xFFFF, value(wheel.GetDeviceId()));
    assertEquals("0xFFEE", wheel.GetUsbFirmwareRev());
    assertSame(ApogeeFilterWheel.Type.AFW50_10S, wheel.GetType());
    assertEquals("AFW50_10S", wheel.GetName());
    assertSame(ApogeeFilterWheel.Status.READY, wheel.GetStatus());
    assertEquals(10, value(wheel.GetMaxPositions()));
    // Position 10 is the highest of this wheel's 10 positions, so 11 is refused.
    wheel.SetPosition(u16(10));
    assertEquals(10, value(wheel.GetPosition()));
    assertThrows(RuntimeException.class, () -> wheel.SetPosition(u16(11)));
    wheel.Close();
    assertSame(ApogeeFilterWheel.Status.NOT_CONNECTED, wheel.GetStatus());
    wheel.delete();
  }
}
