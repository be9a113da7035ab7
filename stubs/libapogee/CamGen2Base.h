/*
 * Stand-in for libapogee's CamGen2Base, the base of the second generation cameras (none is
 * attached here): everything it offers the Java binding comes from the stand-in ApogeeCam.
 */
#ifndef CAMGEN2BASE_INCLUDE_H__
#define CAMGEN2BASE_INCLUDE_H__

#include "ApogeeCam.h"

class CamGen2Base : public ApogeeCam
{
    protected:
        using ApogeeCam::ApogeeCam;
};

#endif
