/*
 * Code of the stand-in for the device-bound classes of libapogee, for machines with no Apogee
 * camera or filter wheel attached. The attached devices are the <d>...</d> entries of the
 * environment variable APOGEE_DEVICES, in the form that FindDeviceUsb::Find returns; everything
 * else is computed from the calls. CameraStatusRegs and CamInfo stay libapogee's own.
 */
#include "Alta.h"
#include "Ascent.h"
#include "HiC.h"
#include "FindDeviceUsb.h"
#include "FindDeviceEthernet.h"

#include <algorithm>
#include <cstdlib>
#include <stdexcept>

namespace
{
    const double HEATSINK_TEMP = 25.0;
    const double CCD_TEMP = -20.0;
    const double INPUT_VOLTAGE = 12.0;
    const double BIAS_LEVEL = 600.0;
    //signal in counts per second of exposure at the middle of the sensor
    const double LIGHT_RATE = 4000.0;
    const double DARK_RATE = 40.0;
    const int32_t SEARCH_TIMEOUT_SECS = 5;

    std::vector<std::string> Split( const std::string & text, char separator )
    {
        std::vector<std::string> parts;
        size_t start = 0, end;
        while( (end = text.find( separator, start )) != std::string::npos )
        {
            parts.push_back( text.substr( start, end - start ) );
            start = end + 1;
        }
        parts.push_back( text.substr( start ) );
        return parts;
    }

    struct Device
    {
        std::string text;
        std::map<std::string, std::string> fields;
    };

    std::vector<Device> AttachedDevices()
    {
        const char * env = getenv( "APOGEE_DEVICES" );
        const std::string list = env ? env : "";
        std::vector<Device> devices;
        size_t start, end = 0;
        while( (start = list.find( "<d>", end )) != std::string::npos &&
            (end = list.find( "</d>", start )) != std::string::npos )
        {
            Device dev;
            dev.text = list.substr( start + 3, end - start - 3 );
            for( const std::string & field : Split( dev.text, ',' ) )
            {
                const size_t eq = field.find( '=' );
                if( eq != std::string::npos )
                    dev.fields[ field.substr( 0, eq ) ] = field.substr( eq + 1 );
            }
            if( !dev.text.empty() )
                devices.push_back( dev );
        }
        return devices;
    }

    std::map<std::string, std::string> AttachedDevice( const std::string & ioType,
        const std::string & address )
    {
        for( Device & dev : AttachedDevices() )
        {
            if( dev.fields["interface"] == ioType && dev.fields["address"] == address )
                return dev.fields;
        }
        throw std::runtime_error( "No " + ioType + " device found at address " + address );
    }

    std::string FoundDevices( const std::vector<Device> & found )
    {
        std::string result;
        for( const Device & dev : found )
            result += "<d>" + dev.text + "</d>";
        return found.empty() ? "<d></d>" : result;
    }

    uint16_t Hex( const std::string & text )
    {
        return static_cast<uint16_t>( strtoul( text.c_str(), 0, 16 ) );
    }

    double SecondsSince( std::chrono::steady_clock::time_point start )
    {
        return std::chrono::duration<double>( std::chrono::steady_clock::now() - start ).count();
    }

    uint16_t TenthsOfKelvin( double celsius )
    {
        return static_cast<uint16_t>( (celsius + 273.15) * 10 );
    }

    struct WheelModel
    {
        int type;
        bool onAscent;
        const char * name;
        uint16_t positions;
    };

    const WheelModel WHEELS[] = {
        { ApogeeFilterWheel::FW50_9R, false, "FW50_9R", 9 },
        { ApogeeFilterWheel::FW50_7S, false, "FW50_7S", 7 },
        { ApogeeFilterWheel::AFW50_10S, false, "AFW50_10S", 10 },
        { Ascent::CFW25_6R, true, "CFW25_6R", 6 },
        { Ascent::CFW31_8R, true, "CFW31_8R", 8 } };

    const WheelModel & Wheel( int type, bool onAscent )
    {
        for( const WheelModel & wheel : WHEELS )
        {
            if( wheel.type == type && wheel.onAscent == onAscent )
                return wheel;
        }
        throw std::runtime_error( "No filter wheel of a known type is open (type " +
            std::to_string( type ) + ")" );
    }

    void CheckPosition( uint16_t pos, const WheelModel & wheel )
    {
        if( pos < 1 || pos > wheel.positions )
            throw std::runtime_error( "Filter wheel position " + std::to_string( pos ) +
                " is outside 1 to " + std::to_string( wheel.positions ) );
    }
}

ApogeeCam::ApogeeCam( const std::string & family, uint16_t rows, uint16_t cols,
    int32_t numAds, int32_t numAdChannels, uint32_t memoryKb ) :
    m_family( family ), m_rows( rows ), m_cols( cols ), m_numAds( numAds ),
    m_numAdChannels( numAdChannels ), m_memoryKb( memoryKb ), m_state( IDLE ),
    m_duration( 0 ), m_exposed( 0 ), m_light( false ), m_sequenceCount( 0 ), m_fetchCount( 0 ),
    m_fanMode( Apg::FanMode_Unknown )
{
}

ApogeeCam::~ApogeeCam()
{
}

void ApogeeCam::OpenConnection( const std::string & ioType, const std::string & DeviceAddr,
    const uint16_t FirmwareRev, const uint16_t Id )
{
    std::map<std::string, std::string> dev = AttachedDevice( ioType, DeviceAddr );
    if( dev["deviceType"] != "camera" || dev["model"].compare( 0, m_family.size(), m_family ) != 0 )
        throw std::runtime_error( "The device at " + DeviceAddr + " is not an " + m_family + " camera" );
    if( Hex( dev["id"] ) != Id || Hex( dev["firmwareRev"] ) != FirmwareRev )
        throw std::runtime_error( "The camera at " + DeviceAddr + " has another id or firmware rev" );
    m_device = dev;
    m_fanMode = Apg::FanMode_Low;
}

void ApogeeCam::CheckOpen()
{
    if( m_device.empty() )
        throw std::runtime_error( "No camera connection: OpenConnection was not called" );
}

void ApogeeCam::UpdateState()
{
    CheckOpen();
    if( m_state == EXPOSING && SecondsSince( m_start ) >= m_duration )
    {
        m_state = READY;
        m_exposed = m_duration;
    }
}

void ApogeeCam::StartExposure( double Duration, bool IsLight )
{
    if( GetImagingStatus() == Apg::Status_Exposing )
        throw std::runtime_error( "An exposure is already in progress" );
    if( Duration < 0 )
        throw std::runtime_error( "Negative exposure duration " + std::to_string( Duration ) );
    m_state = EXPOSING;
    m_start = std::chrono::steady_clock::now();
    m_duration = Duration;
    m_light = IsLight;
    ++m_sequenceCount;
}

Apg::Status ApogeeCam::GetImagingStatus()
{
    UpdateState();
    return m_state == EXPOSING ? Apg::Status_Exposing :
        m_state == READY ? Apg::Status_ImageReady : Apg::Status_Idle;
}

void ApogeeCam::StopExposure( bool Digitize )
{
    if( GetImagingStatus() != Apg::Status_Exposing )
        throw std::runtime_error( "No exposure in progress to stop" );
    m_exposed = SecondsSince( m_start );
    m_state = Digitize ? READY : IDLE;
}

void ApogeeCam::GetImage( std::vector<uint16_t> & out )
{
    ReadImage( out, m_rows, m_cols );
}

void ApogeeCam::ReadImage( std::vector<uint16_t> & out, uint32_t rows, uint32_t cols )
{
    if( GetImagingStatus() != Apg::Status_ImageReady )
        throw std::runtime_error( "No image ready" );
    const double signal = (m_light ? LIGHT_RATE : DARK_RATE) * m_exposed;
    out.resize( rows * cols );
    for( uint32_t r = 0; r < rows; ++r )
    {
        for( uint32_t c = 0; c < cols; ++c )
        {
            //the signal grows from half at one corner to one and a half at the other
            const double level = BIAS_LEVEL + signal * (0.5 + double( r + c ) / (rows + cols));
            out[r * cols + c] = static_cast<uint16_t>( std::min( level, 65535.0 ) );
        }
    }
    m_state = IDLE;
}

CameraStatusRegs ApogeeCam::GetStatus()
{
    CameraStatusRegs::AdvStatus adv = {};
    adv.Status = static_cast<uint16_t>( GetImagingStatus() );
    adv.TempHeatSink = TenthsOfKelvin( GetTempHeatsink() );
    adv.TempCcd = TenthsOfKelvin( CCD_TEMP );
    adv.CoolerDrive = static_cast<uint16_t>( GetCoolerDrive() * 10 );
    adv.InputVoltage = static_cast<uint16_t>( INPUT_VOLTAGE * 100 );
    adv.SequenceCounter = m_sequenceCount;
    adv.FetchCount = ++m_fetchCount;
    adv.DataAvailFlag = m_state == READY;
    return CameraStatusRegs( adv );
}

uint32_t ApogeeCam::GetAvailableMemory()
{
    UpdateState();
    return m_memoryKb - (m_state == READY ? m_rows * m_cols * 2 / 1024 : 0);
}

int32_t ApogeeCam::GetNumAds()
{
    CheckOpen();
    return m_numAds;
}

int32_t ApogeeCam::GetNumAdChannels()
{
    CheckOpen();
    return m_numAdChannels;
}

double ApogeeCam::GetCoolerDrive()
{
    CheckOpen();
    //percent of full drive it takes to hold the ccd that far below the heatsink
    return std::min( 100.0, (HEATSINK_TEMP - CCD_TEMP) * 1.6 );
}

void ApogeeCam::SetFanMode( Apg::FanMode mode, bool PreCondCheck )
{
    CheckOpen();
    m_fanMode = mode;
}

Apg::FanMode ApogeeCam::GetFanMode()
{
    CheckOpen();
    return m_fanMode;
}

double ApogeeCam::GetTempHeatsink()
{
    CheckOpen();
    return HEATSINK_TEMP;
}

Alta::Alta() : ApogeeCam( "Alta", 256, 384, 2, 1, 32768 ), m_adc12BitGain( 0 ), m_adc12BitOffset( 0 )
{
}

void Alta::SetCcdAdc12BitGain( uint16_t gain )
{
    CheckOpen();
    if( gain > 1023 )
        throw std::runtime_error( "12 bit ADC gain " + std::to_string( gain ) + " is outside 0 to 1023" );
    m_adc12BitGain = gain;
}

void Alta::SetCcdAdc12BitOffset( uint16_t offset )
{
    CheckOpen();
    if( offset > 255 )
        throw std::runtime_error( "12 bit ADC offset " + std::to_string( offset ) + " is outside 0 to 255" );
    m_adc12BitOffset = offset;
}

uint16_t Alta::GetCcdAdc12BitGain()
{
    CheckOpen();
    return m_adc12BitGain;
}

uint16_t Alta::GetCcdAdc12BitOffset()
{
    CheckOpen();
    return m_adc12BitOffset;
}

double Alta::GetCcdAdc16BitGain()
{
    CheckOpen();
    return 1.5;
}

std::string Alta::GetMacAddress()
{
    CheckOpen();
    if( m_device["interface"] != "ethernet" )
        throw std::runtime_error( "A usb camera has no MAC address" );
    return m_device["mac"];
}

Ascent::Ascent() : CamGen2Base( "Ascent", 240, 320, 1, 2, 65536 ),
    m_filterWheelType( FW_UNKNOWN_TYPE ), m_filterWheelPos( 0 )
{
}

void Ascent::FilterWheelOpen( Ascent::FilterWheelType type )
{
    CheckOpen();
    Wheel( type, true );
    m_filterWheelType = type;
    m_filterWheelPos = 1;
}

void Ascent::FilterWheelClose()
{
    CheckOpen();
    m_filterWheelType = FW_UNKNOWN_TYPE;
}

void Ascent::SetFilterWheelPos( uint16_t pos )
{
    CheckOpen();
    CheckPosition( pos, Wheel( m_filterWheelType, true ) );
    m_filterWheelPos = pos;
}

uint16_t Ascent::GetFilterWheelPos()
{
    CheckOpen();
    Wheel( m_filterWheelType, true );
    return m_filterWheelPos;
}

ApogeeFilterWheel::Status Ascent::GetFilterWheelStatus()
{
    CheckOpen();
    return m_filterWheelType == FW_UNKNOWN_TYPE ? ApogeeFilterWheel::NOT_CONNECTED : ApogeeFilterWheel::READY;
}

Ascent::FilterWheelType Ascent::GetFilterWheelType()
{
    CheckOpen();
    return m_filterWheelType;
}

std::string Ascent::GetFilterWheelName()
{
    CheckOpen();
    return Wheel( m_filterWheelType, true ).name;
}

uint16_t Ascent::GetFilterWheelMaxPositions()
{
    CheckOpen();
    return Wheel( m_filterWheelType, true ).positions;
}

void Ascent::SetFanMode( Apg::FanMode mode, bool PreCondCheck )
{
    //Ascents have no programmable fan: writes have no effect
    CheckOpen();
}

Apg::FanMode Ascent::GetFanMode()
{
    CheckOpen();
    return Apg::FanMode_Off;
}

double Ascent::GetTempHeatsink()
{
    //Ascents cannot read the heatsink temperature
    CheckOpen();
    return -255;
}

Quad::Quad() : Quad( "Quad" )
{
}

Quad::Quad( const std::string & family ) : CamGen2Base( family, 256, 256, 4, 1, 131072 )
{
}

HiC::HiC() : Quad( "HiC" )
{
}

void HiC::SetSerialNumber( const std::string & num )
{
    CheckOpen();
    m_camInfo.FactorySn = num;
}

CamInfo::StrDb HiC::GetCamInfo()
{
    CheckOpen();
    return m_camInfo;
}

void HiC::SetCamInfo( CamInfo::StrDb & info )
{
    CheckOpen();
    m_camInfo = info;
}

void HiC::Get4kby4kImage( std::vector<uint16_t> & out )
{
    ReadImage( out, 4096, 4096 );
}

ApogeeFilterWheel::ApogeeFilterWheel() : m_type( UNKNOWN_TYPE ), m_connected( false ),
    m_deviceId( 0 ), m_position( 0 )
{
}

ApogeeFilterWheel::~ApogeeFilterWheel()
{
}

void ApogeeFilterWheel::Init( const ApogeeFilterWheel::Type type, const std::string & DeviceAddr )
{
    std::map<std::string, std::string> dev = AttachedDevice( "usb", DeviceAddr );
    if( dev["deviceType"] != "filterWheel" )
        throw std::runtime_error( "The device at " + DeviceAddr + " is not a filter wheel" );
    Wheel( type, false );
    m_type = type;
    m_deviceId = Hex( dev["id"] );
    m_firmwareRev = dev["firmwareRev"];
    m_position = 1;
    m_connected = true;
}

void ApogeeFilterWheel::Close()
{
    m_connected = false;
}

void ApogeeFilterWheel::CheckConnected()
{
    if( !m_connected )
        throw std::runtime_error( "The filter wheel is not connected: Init was not called" );
}

uint16_t ApogeeFilterWheel::GetVendorId()
{
    CheckConnected();
    return 0x125C;
}

uint16_t ApogeeFilterWheel::GetProductId()
{
    CheckConnected();
    return 0x0100;
}

uint16_t ApogeeFilterWheel::GetDeviceId()
{
    CheckConnected();
    return m_deviceId;
}

std::string ApogeeFilterWheel::GetUsbFirmwareRev()
{
    CheckConnected();
    return m_firmwareRev;
}

ApogeeFilterWheel::Type ApogeeFilterWheel::GetType()
{
    return m_type;
}

std::string ApogeeFilterWheel::GetName()
{
    CheckConnected();
    return Wheel( m_type, false ).name;
}

ApogeeFilterWheel::Status ApogeeFilterWheel::GetStatus()
{
    return m_connected ? READY : NOT_CONNECTED;
}

uint16_t ApogeeFilterWheel::GetMaxPositions()
{
    CheckConnected();
    return Wheel( m_type, false ).positions;
}

void ApogeeFilterWheel::SetPosition( uint16_t Position )
{
    CheckConnected();
    CheckPosition( Position, Wheel( m_type, false ) );
    m_position = Position;
}

uint16_t ApogeeFilterWheel::GetPosition()
{
    CheckConnected();
    return m_position;
}

FindDeviceUsb::~FindDeviceUsb()
{
}

std::string FindDeviceUsb::Find()
{
    std::vector<Device> found;
    for( Device & dev : AttachedDevices() )
    {
        if( dev.fields["interface"] == "usb" )
            found.push_back( dev );
    }
    return FoundDevices( found );
}

FindDeviceEthernet::FindDeviceEthernet() : m_elapsedSecs( 0 )
{
}

FindDeviceEthernet::~FindDeviceEthernet()
{
}

std::string FindDeviceEthernet::Find( const std::string & subnet )
{
    const std::chrono::steady_clock::time_point start = std::chrono::steady_clock::now();
    const std::vector<std::string> net = Split( subnet, '.' );
    std::vector<Device> found;
    for( Device & dev : AttachedDevices() )
    {
        const std::vector<std::string> addr = Split( dev.fields["address"], '.' );
        bool inSubnet = dev.fields["interface"] == "ethernet" && addr.size() == net.size();
        for( size_t i = 0; inSubnet && i < net.size(); ++i )
            inSubnet = net[i] == "255" || net[i] == addr[i];
        if( inSubnet )
            found.push_back( dev );
    }
    m_elapsedSecs = static_cast<int32_t>( SecondsSince( start ) );
    return FoundDevices( found );
}

int32_t FindDeviceEthernet::GetElapsedSecs()
{
    return m_elapsedSecs;
}

int32_t FindDeviceEthernet::GetTimeout()
{
    return SEARCH_TIMEOUT_SECS;
}
