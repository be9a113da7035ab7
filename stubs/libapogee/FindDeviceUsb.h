/*
 * Stand-in for libapogee's FindDeviceUsb (no device is attached here): returns the usb entries of
 * the environment variable APOGEE_DEVICES. Code in StandIn.cpp.
 */
#ifndef FINDDEVICEUSB_INCLUDE_H__
#define FINDDEVICEUSB_INCLUDE_H__

#include <string>

class FindDeviceUsb
{
    public:
        virtual ~FindDeviceUsb();
        std::string Find();
};

#endif
