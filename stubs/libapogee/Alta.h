/*
 * Stand-in for libapogee's Alta camera (none is attached here): the ADC, fan and MAC address
 * calls of the Java binding on top of the stand-in ApogeeCam. Code in StandIn.cpp.
 */
#ifndef ALTA_INCLUDE_H__
#define ALTA_INCLUDE_H__

#include "ApogeeCam.h"

class Alta : public ApogeeCam
{
    public:
        Alta();
        void SetCcdAdc12BitGain( uint16_t gain );
        void SetCcdAdc12BitOffset( uint16_t offset );
        uint16_t GetCcdAdc12BitGain();
        uint16_t GetCcdAdc12BitOffset();
        double GetCcdAdc16BitGain();
        std::string GetMacAddress();

    private:
        uint16_t m_adc12BitGain, m_adc12BitOffset;
};

#endif
