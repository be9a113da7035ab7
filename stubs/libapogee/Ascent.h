/*
 * Stand-in for libapogee's Ascent camera and its filter wheel (none is attached here): fan and
 * heatsink calls as libapogee's docs say for an Ascent, and a simulated wheel. Code in
 * StandIn.cpp.
 */
#ifndef ASCENT_INCLUDE_H__
#define ASCENT_INCLUDE_H__

#include "CamGen2Base.h"
#include "ApogeeFilterWheel.h"

class Ascent : public CamGen2Base
{
    public:
        enum FilterWheelType
        {
            FW_UNKNOWN_TYPE = 0,
            CFW25_6R = 7,
            CFW31_8R = 8
        };

        Ascent();
        void FilterWheelOpen( Ascent::FilterWheelType type );
        void FilterWheelClose();
        void SetFilterWheelPos( uint16_t pos );
        uint16_t GetFilterWheelPos();
        ApogeeFilterWheel::Status GetFilterWheelStatus();
        Ascent::FilterWheelType GetFilterWheelType();
        std::string GetFilterWheelName();
        uint16_t GetFilterWheelMaxPositions();
        void SetFanMode( Apg::FanMode mode, bool PreCondCheck = true );
        Apg::FanMode GetFanMode();
        double GetTempHeatsink();

    private:
        Ascent::FilterWheelType m_filterWheelType;
        uint16_t m_filterWheelPos;
};

#endif
