/*
 * Stand-in for libapogee's ApogeeCam, for machines with no Apogee camera attached: the base of the
 * stand-in cameras, which opens a camera listed in the environment variable APOGEE_DEVICES and
 * simulates its exposures, images and status registers. Only the members that the Java binding
 * calls; the code is in StandIn.cpp.
 */
#ifndef APOGEECAM_INCLUDE_H__
#define APOGEECAM_INCLUDE_H__

#include <chrono>
#include <map>
#include <string>
#include <vector>
#include <stdint.h>
#include "CameraStatusRegs.h"
#include "CameraInfo.h"

class ApogeeCam
{
    public:
        virtual ~ApogeeCam();
        void OpenConnection( const std::string & ioType, const std::string & DeviceAddr,
            const uint16_t FirmwareRev, const uint16_t Id );
        void StartExposure( double Duration, bool IsLight );
        CameraStatusRegs GetStatus();
        Apg::Status GetImagingStatus();
        void GetImage( std::vector<uint16_t> & out );
        void StopExposure( bool Digitize );
        uint32_t GetAvailableMemory();
        int32_t GetNumAds();
        int32_t GetNumAdChannels();
        double GetCoolerDrive();
        virtual void SetFanMode( Apg::FanMode mode, bool PreCondCheck = true );
        virtual Apg::FanMode GetFanMode();
        virtual double GetTempHeatsink();

    protected:
        ApogeeCam( const std::string & family, uint16_t rows, uint16_t cols,
            int32_t numAds, int32_t numAdChannels, uint32_t memoryKb );
        void CheckOpen();
        void ReadImage( std::vector<uint16_t> & out, uint32_t rows, uint32_t cols );
        //the APOGEE_DEVICES entry this camera was opened on, empty before
        std::map<std::string, std::string> m_device;

    private:
        void UpdateState();
        const std::string m_family;
        const uint16_t m_rows, m_cols;
        const int32_t m_numAds, m_numAdChannels;
        const uint32_t m_memoryKb;
        enum { IDLE, EXPOSING, READY } m_state;
        std::chrono::steady_clock::time_point m_start;
        double m_duration, m_exposed;
        bool m_light;
        uint16_t m_sequenceCount;
        uint32_t m_fetchCount;
        Apg::FanMode m_fanMode;
};

#endif
