/*
 * Stand-in for libapogee's ApogeeFilterWheel, the stand-alone USB filter wheel (none is attached
 * here): it opens a filterWheel listed in APOGEE_DEVICES and simulates its positions. Code in
 * StandIn.cpp.
 */
#ifndef APOGEEFILTERWHEEL_INCLUDE_H__
#define APOGEEFILTERWHEEL_INCLUDE_H__

#include <string>
#include <stdint.h>

class ApogeeFilterWheel
{
    public:
        enum Type
        {
            UNKNOWN_TYPE = 0,
            FW50_9R = 1,
            FW50_7S = 2,
            AFW50_10S = 6
        };

        enum Status
        {
            UNKNOWN_STATUS,
            NOT_CONNECTED,
            READY,
            ACTIVE
        };

        ApogeeFilterWheel();
        virtual ~ApogeeFilterWheel();
        void Init( const ApogeeFilterWheel::Type type, const std::string & DeviceAddr );
        void Close();
        uint16_t GetVendorId();
        uint16_t GetProductId();
        uint16_t GetDeviceId();
        std::string GetUsbFirmwareRev();
        ApogeeFilterWheel::Type GetType();
        std::string GetName();
        ApogeeFilterWheel::Status GetStatus();
        uint16_t GetMaxPositions();
        void SetPosition( uint16_t Position );
        uint16_t GetPosition();

    private:
        void CheckConnected();
        ApogeeFilterWheel::Type m_type;
        bool m_connected;
        uint16_t m_deviceId, m_position;
        std::string m_firmwareRev;
};

#endif
