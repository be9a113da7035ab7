/*
 * Checks the Java binding against the real library with no device attached. It tests that enum
 * constants carry the library's numeric codes and that swigToEnum maps codes back. It also tests
 * that a new register block reads as zero, that a failed open surfaces as a RuntimeException with
 * the library's message, and that delete may be called twice.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * Runs on the binding linked to Debian's libapogee, with no device attached.
 */
public class DebianLibraryTest {

  @Test
  public void enumCodesComeFromTheLibraryAndDecodeBack() {
    // Status codes include negatives, here -3 for a connection error.
    assertEquals(-3, Status.Status_ConnectionError.swigValue());
    assertSame(Status.Status_ImageReady, Status.swigToEnum(3));
    assertSame(CameraMode.CameraMode_Kinetics, CameraMode.swigToEnum(5));
    assertSame(CoolerStatus.CoolerStatus_Suspended, CoolerStatus.swigToEnum(4));
    assertSame(FanMode.FanMode_High, FanMode.swigToEnum(3));
    assertSame(ErrorType.ErrorType_Serious, ErrorType.swigToEnum(2));
    assertEquals(6, ErrorType.ErrorType_InvalidUsage.swigValue());
    assertSame(AdcSpeed.AdcSpeed_Video, AdcSpeed.swigToEnum(3));
    // codes that are not array positions are found by the scan
    assertEquals(8, Ascent.FilterWheelType.CFW31_8R.swigValue());
    assertSame(Ascent.FilterWheelType.CFW25_6R, Ascent.FilterWheelType.swigToEnum(7));
    assertSame(ApogeeFilterWheel.Type.AFW50_10S, ApogeeFilterWheel.Type.swigToEnum(6));
    assertSame(ApogeeFilterWheel.Status.ACTIVE, ApogeeFilterWheel.Status.swigToEnum(3));
    // 6 is not a Status code, so the lookup throws rather than returning a value.
    assertThrows(IllegalArgumentException.class, () -> Status.swigToEnum(6));
    // The Type codes skip 3, so 3 is refused even though higher codes such as 6 exist.
    assertThrows(IllegalArgumentException.class, () -> ApogeeFilterWheel.Type.swigToEnum(3));
  }

  @Test
  public void defaultStatusRegistersReadAsZero() {
    CameraStatusRegs regs = new CameraStatusRegs();
    assertEquals(0, Javalibapogee.uint16Value(regs.GetSequenceCounter()));
    assertEquals(0, Javalibapogee.uint32Value(regs.GetFetchCount()));
    assertFalse(regs.GetDataAvailFlag());
    // Passing the text as the failure message shows the full register dump when the check fails.
    assertTrue(regs.GetStatusStr().contains("SequenceCounter = 0"), regs.GetStatusStr());
  }

  @Test
  public void libraryErrorBecomesRuntimeException() {
    Alta alta = new Alta();
    // With no device attached, the open fails inside the library, and its message must say that no
    // device was found.
    RuntimeException e = assertThrows(RuntimeException.class, () -> alta.OpenConnection("usb", "0",
        Javalibapogee.newUint16(0x21), Javalibapogee.newUint16(0x49)));
    assertTrue(e.getMessage().contains("No device found"), e.getMessage());
    // The native object still exists after the failed open, so it is released here.
    alta.delete();
  }

  @Test
  public void deleteTwiceIsHarmless() {
    Ascent ascent = new Ascent();
    ascent.delete();
    // A second delete must do nothing, both for a camera and for the device finder.
    ascent.delete();
    FindDeviceUsb find = new FindDeviceUsb();
    find.delete();
    find.delete();
  }
}
