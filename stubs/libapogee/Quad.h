/*
 * Stand-in for libapogee's Quad camera (none is attached here): a stand-in CamGen2Base that opens
 * cameras whose model starts with its family.
 */
#ifndef QUAD_INCLUDE_H__
#define QUAD_INCLUDE_H__

#include "CamGen2Base.h"

class Quad : public CamGen2Base
{
    public:
        Quad();

    protected:
        explicit Quad( const std::string & family );
};

#endif
