/* SWIG interface of the Java binding of libapogee. It declares, member by member, only what the
 * proxies in src/main/java call (and Quad's OpenConnection and StartExposure), so the same
 * interface builds against Debian's libapogee and against the stand-in in stubs/libapogee. */
%module Javalibapogee

%include "enumtypesafe.swg"
%include "std_string.i"

%{
#include "Alta.h"
#include "Ascent.h"
#include "HiC.h"
#include "ApogeeFilterWheel.h"
#include "FindDeviceUsb.h"
#include "FindDeviceEthernet.h"
%}

%pragma(java) jniclasscode=%{
  static {
    System.loadLibrary("Javalibapogee");
  }
%}

/* libapogee throws std::runtime_error; uncaught, it would abort the JVM. */
%exception {
  try {
    $action
  } catch (const std::exception &e) {
    SWIG_JavaThrowException(jenv, SWIG_JavaRuntimeException, e.what());
    return $null;
  }
}

namespace Apg {
  enum Status { Status_ConnectionError = -3, Status_DataError = -2, Status_PatternError = -1,
    Status_Idle = 0, Status_Exposing = 1, Status_ImagingActive = 2, Status_ImageReady = 3,
    Status_Flushing = 4, Status_WaitingOnTrigger = 5 };
  enum CameraMode { CameraMode_Normal = 0, CameraMode_TDI = 1, CameraMode_Test = 2,
    CameraMode_ExternalTrigger = 3, CameraMode_ExternalShutter = 4, CameraMode_Kinetics = 5,
    CameraMode_Unknown = 6 };
  enum AdcSpeed { AdcSpeed_Unknown, AdcSpeed_Normal, AdcSpeed_Fast, AdcSpeed_Video };
  enum CoolerStatus { CoolerStatus_Off = 0, CoolerStatus_RampingToSetPoint = 1,
    CoolerStatus_AtSetPoint = 2, CoolerStatus_Revision = 3, CoolerStatus_Suspended = 4 };
  enum FanMode { FanMode_Off = 0, FanMode_Low = 1, FanMode_Medium = 2, FanMode_High = 3,
    FanMode_Unknown = 4 };
  enum ErrorType { ErrorType_Connection = 0, ErrorType_Critical = 1, ErrorType_Serious = 2,
    ErrorType_Configuration, ErrorType_InvalidMode, ErrorType_InvalidOperation,
    ErrorType_InvalidUsage };
}

namespace CamInfo {
  struct StrDb {
    std::string FactorySn;
  };
}

class CameraStatusRegs {
public:
  CameraStatusRegs();
  CameraStatusRegs(const CameraStatusRegs::AdvStatus &status);
  CameraStatusRegs(const CameraStatusRegs::BasicStatus &status);
  virtual ~CameraStatusRegs();
  uint16_t GetTempHeatSink();
  uint16_t GetTempCcd();
  uint16_t GetCoolerDrive();
  uint16_t GetInputVoltage();
  uint16_t GetTdiCounter();
  uint16_t GetSequenceCounter();
  uint16_t GetStatus();
  uint16_t GetuFrame();
  uint16_t GetMostRecentFrame();
  uint16_t GetReadyFrame();
  uint16_t GetCurrentFrame();
  uint32_t GetFetchCount();
  bool GetDataAvailFlag();
  void QueryStatusRegs(uint16_t &temp_heatsink, uint16_t &temp_ccd, uint16_t &cooler_d,
    uint16_t &inputVoltage, uint16_t &tdi_count, uint16_t &seqence_count, uint16_t &status,
    uint16_t &uframe, uint16_t &mostRecent_frame, uint16_t &ready_frame);
  std::string GetStatusStr();
  void Update(const CameraStatusRegs::AdvStatus &status);
  void Update(const CameraStatusRegs::BasicStatus &status);
};

%nodefaultctor ApogeeCam;
class ApogeeCam {
public:
  virtual ~ApogeeCam();
};

class Alta : public ApogeeCam {
public:
  Alta();
  virtual ~Alta();
  void OpenConnection(const std::string &ioType, const std::string &DeviceAddr,
    const uint16_t FirmwareRev, const uint16_t Id);
  void StartExposure(double Duration, bool IsLight);
  CameraStatusRegs GetStatus();
  Apg::Status GetImagingStatus();
  void GetImage(std::vector<uint16_t> &out);
  void StopExposure(bool Digitize);
  uint32_t GetAvailableMemory();
  void SetCcdAdc12BitGain(uint16_t gain);
  void SetCcdAdc12BitOffset(uint16_t offset);
  uint16_t GetCcdAdc12BitGain();
  uint16_t GetCcdAdc12BitOffset();
  double GetCcdAdc16BitGain();
  int32_t GetNumAds();
  int32_t GetNumAdChannels();
  double GetCoolerDrive();
  void SetFanMode(Apg::FanMode mode, bool PreCondCheck = true);
  Apg::FanMode GetFanMode();
  double GetTempHeatsink();
  std::string GetMacAddress();
};

%nodefaultctor CamGen2Base;
class CamGen2Base : public ApogeeCam {
public:
  virtual ~CamGen2Base();
  CameraStatusRegs GetStatus();
  Apg::Status GetImagingStatus();
  void GetImage(std::vector<uint16_t> &out);
  void StopExposure(bool Digitize);
  uint32_t GetAvailableMemory();
  int32_t GetNumAds();
  double GetCoolerDrive();
  void SetFanMode(Apg::FanMode mode, bool PreCondCheck = true);
  Apg::FanMode GetFanMode();
};

class ApogeeFilterWheel {
public:
  enum Type { UNKNOWN_TYPE = 0, FW50_9R = 1, FW50_7S = 2, AFW50_10S = 6 };
  enum Status { UNKNOWN_STATUS, NOT_CONNECTED, READY, ACTIVE };
  ApogeeFilterWheel();
  virtual ~ApogeeFilterWheel();
  void Init(const ApogeeFilterWheel::Type type, const std::string &DeviceAddr);
  void Close();
  uint16_t GetVendorId();
  uint16_t GetProductId();
  uint16_t GetDeviceId();
  std::string GetUsbFirmwareRev();
  ApogeeFilterWheel::Type GetType();
  std::string GetName();
  ApogeeFilterWheel::Status GetStatus();
  uint16_t GetMaxPositions();
  void SetPosition(uint16_t Position);
  uint16_t GetPosition();
};

class Ascent : public CamGen2Base {
public:
  enum FilterWheelType { FW_UNKNOWN_TYPE = 0, CFW25_6R = 7, CFW31_8R = 8 };
  Ascent();
  virtual ~Ascent();
  void OpenConnection(const std::string &ioType, const std::string &DeviceAddr,
    const uint16_t FirmwareRev, const uint16_t Id);
  void FilterWheelOpen(Ascent::FilterWheelType type);
  void FilterWheelClose();
  void SetFilterWheelPos(uint16_t pos);
  uint16_t GetFilterWheelPos();
  ApogeeFilterWheel::Status GetFilterWheelStatus();
  Ascent::FilterWheelType GetFilterWheelType();
  std::string GetFilterWheelName();
  uint16_t GetFilterWheelMaxPositions();
  void StartExposure(double Duration, bool IsLight);
  int32_t GetNumAdChannels();
  double GetTempHeatsink();
};

class Quad : public CamGen2Base {
public:
  Quad();
  virtual ~Quad();
  void OpenConnection(const std::string &ioType, const std::string &DeviceAddr,
    const uint16_t FirmwareRev, const uint16_t Id);
  void StartExposure(double Duration, bool IsLight);
};

class HiC : public Quad {
public:
  HiC();
  virtual ~HiC();
  void SetSerialNumber(const std::string &num);
  CamInfo::StrDb GetCamInfo();
  void SetCamInfo(CamInfo::StrDb &info);
  void Get4kby4kImage(std::vector<uint16_t> &out);
};

class FindDeviceUsb {
public:
  virtual ~FindDeviceUsb();
  std::string Find();
};

class FindDeviceEthernet {
public:
  FindDeviceEthernet();
  virtual ~FindDeviceEthernet();
  std::string Find(const std::string &subnet);
  int32_t GetElapsedSecs();
  int32_t GetTimeout();
};

/* The proxies take and return uint16_t, uint32_t, int32_t and std::vector<uint16_t> as opaque
 * pointers; these make and read them from Java. */
%inline %{
uint16_t newUint16(int value) { return (uint16_t)value; }
int uint16Value(const uint16_t &value) { return value; }
long long uint32Value(const uint32_t &value) { return value; }
int int32Value(const int32_t &value) { return value; }
std::vector<uint16_t> *newPixelVector() { return new std::vector<uint16_t>(); }
long long pixelCount(const std::vector<uint16_t> &pixels) { return (long long)pixels.size(); }
int pixelAt(const std::vector<uint16_t> &pixels, long long index) { return pixels.at(index); }
%}
