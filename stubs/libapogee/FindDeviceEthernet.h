/*
 * Stand-in for libapogee's FindDeviceEthernet (no device is attached here): returns the ethernet
 * entries of the environment variable APOGEE_DEVICES that lie in the subnet. Code in StandIn.cpp.
 */
#ifndef FINDDEVICEETHERNET_INCLUDE_H__
#define FINDDEVICEETHERNET_INCLUDE_H__

#include <string>
#include <stdint.h>

class FindDeviceEthernet
{
    public:
        FindDeviceEthernet();
        virtual ~FindDeviceEthernet();
        std::string Find( const std::string & subnet );
        int32_t GetElapsedSecs();
        int32_t GetTimeout();

    private:
        int32_t m_elapsedSecs;
};

#endif
