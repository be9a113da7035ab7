/*
 * Stand-in for libapogee's HiC camera (none is attached here): its camera information and its
 * 4096 x 4096 image on top of the stand-in Quad. Code in StandIn.cpp.
 */
#ifndef HIC_INCLUDE_H__
#define HIC_INCLUDE_H__

#include "Quad.h"

class HiC : public Quad
{
    public:
        HiC();
        void SetSerialNumber( const std::string & num );
        CamInfo::StrDb GetCamInfo();
        void SetCamInfo( CamInfo::StrDb & info );
        void Get4kby4kImage( std::vector<uint16_t> & out );

    private:
        CamInfo::StrDb m_camInfo;
};

#endif
